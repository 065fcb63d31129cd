#!/bin/bash
# Makes the app's R (com.selravia.outman.saas.R, with the AARs' packages) and the resource apk
# that Robolectric reads. Ids and mipmaps that src/main/res defines are pinned to the numbers of
# com.selravia.business_manager.R, so both R classes agree.
set -e
target="$1"; framework="$2"
cd "$(dirname "$0")/.."
R=src/main/java/com/selravia/business_manager/R.java
pub="$target/public-res/values"; gen="$target/generated-sources/r"
mkdir -p "$pub" "$gen" "$target/test-config/com/android/tools" src/main/assets
defined_ids=$( (grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | sed 's|@+id/||'; \
  grep -rhoE '<item[^>]*type="id"[^>]*name="[A-Za-z0-9_]+"|<item[^>]*name="[A-Za-z0-9_]+"[^>]*type="id"' src/main/res | grep -oE 'name="[^"]+"' | sed 's/name="//;s/"//') 2>/dev/null | sort -u)
defined_mipmaps=$(ls src/main/res/mipmap*/ 2>/dev/null | grep -v ':$' | sed 's/\..*//' | sort -u)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk -v ids="$(echo $defined_ids)" -v mips="$(echo $defined_mipmaps)" '
    BEGIN { n = split(ids, a, " "); for (i = 1; i <= n; i++) want["id", a[i]] = 1
            n = split(mips, b, " "); for (i = 1; i <= n; i++) want["mipmap", b[i]] = 1 }
    /static final class mipmap/ { type = "mipmap" } /static final class id/ { type = "id" }
    /static final class (plurals|raw)/ { type = "" }
    type != "" && match($0, /[A-Za-z0-9_]+ = 0x[0-9a-f]+;/) {
      split(substr($0, RSTART, RLENGTH - 1), kv, " = ")
      if (want[type, kv[1]]) printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, kv[1], kv[2] }' "$R"
  echo '</resources>'
} > "$pub/public.xml"
# aapt pins only ids declared in values: declare each id that res/ makes with @+id.
{ echo '<resources>'; for i in $defined_ids; do echo "  <item type=\"id\" name=\"$i\" />"; done; echo '</resources>'; } > "$pub/ids.xml"
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$f"); }
done
res="-S src/main/res -S $target/public-res"
extra=":butterknife:com.allen.library:com.luck.picture.lib:com.yalantis.ucrop:com.scwang.smartrefresh.layout"
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res="$res -S $d/res"
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  extra="$extra:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $res -A src/main/assets \
  -I "$framework" -J "$gen" -F "$target/resources.apk" --extra-packages "${extra#:}"
sed 's/\$/$$/g' build/excluded.txt > "$target/excluded.patterns"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.selravia.outman.saas
PROPS
