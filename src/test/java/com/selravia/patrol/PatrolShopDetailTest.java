package com.selravia.patrol;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.AddPatrolShopPlanActivity;
import com.selravia.outman.activity.PatrolShopDetailActivity;
import com.selravia.outman.activity.PatrolShopPlanActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: a plan's detail, opened from its card in the overview: clock-in, map, forms, edit and delete. */
public class PatrolShopDetailTest extends PatrolTestBase {
    static String detail(long exeId, long planDate) {
        return "{\"id\":11,\"shopId\":21,\"shopName\":\"Shop One\",\"exeId\":" + exeId + ",\"exeName\":\"Li\",\"planDate\":\"" + planDate
                + "\",\"planDateTime\":\"09:00\",\"relateDptId\":5,\"latitude\":\"31.2\",\"longitude\":\"121.5\",\"status\":1,\"formList\":["
                + "{\"formName\":\"Clean form\",\"formMainId\":3,\"formType\":1},"
                + "{\"formName\":\"Done form\",\"formMainId\":4,\"formType\":3,\"status\":1,\"reportId\":99}]}";
    }

    PatrolShopDetailActivity openDetail(String detailJson) throws Exception {
        PatrolShopPlanActivity plans = openPlans("{}", FORMS);
        for (int i = 0; i < 4; i++) request();
        row(list(plans.getWindow().getDecorView(), R.id.rlv_list), "Shop One").performClick();
        answer("0", "ok", "{\"currentTime\":\"" + System.currentTimeMillis() + "\"}");
        answer("0", "ok", detailJson);
        PatrolShopDetailActivity d = open(nextStarted(), PatrolShopDetailActivity.class);
        assertEquals("/api/qiniu/getTime", request().getPath());
        return d;
    }

    @Test
    public void clocksInThenOpensTheFormAndTheMap() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.25);
        here.setLongitude(121.45);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PatrolShopDetailActivity d = openDetail(detail(7, System.currentTimeMillis()));
        assertEquals("{\"data\":{\"id\":11},\"pageNum\":0,\"pageSize\":0}", request().getBody().readUtf8());
        idle(100);
        System.out.println(screenText(d));

        answer("0", "ok", "\"ok\"");
        click(d, R.id.tv_ps_punch);
        String clock = request().getBody().readUtf8();
        System.out.println(clock);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        clickText(d.findViewById(R.id.ll_container), "Clean form");
        Intent form = nextStarted();
        System.out.println(form + " " + form.getExtras());
        clickText(d.findViewById(R.id.ll_container), "Done form");
        form = nextStarted();
        System.out.println(form + " " + form.getExtras());
        click(d, R.id.rl_map);
        Intent map = nextStarted();
        System.out.println(map + " " + map.getExtras());
    }

    @Test
    public void editsAndDeletesThePlan() throws Exception {
        PatrolShopDetailActivity d = openDetail(detail(7, System.currentTimeMillis()));
        request();
        clickRight(d);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        shadowOf(menu).performItemClick(0);
        idle(0);
        AddPatrolShopPlanActivity edit = open(nextStarted(), AddPatrolShopPlanActivity.class);
        System.out.println(screenText(edit));
        answer("0", "ok", "\"ok\"");
        answer("0", "ok", "{}");
        answer("0", "ok", detail(7, System.currentTimeMillis()));
        clickRight(edit);
        clickText(latestDialog(), "是");
        System.out.println(request().getPath() + request().getBody().readUtf8());
        System.out.println(request().getPath());
        System.out.println(request().getPath());
        System.out.println(ShadowToast.getTextOfLatestToast() + edit.isFinishing());

        clickRight(d);
        menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        shadowOf(menu).performItemClick(1);
        idle(0);
        answer("0", "ok", "\"ok\"");
        clickText(latestDialog(), "是");
        System.out.println(request().getPath() + request().getBody().readUtf8());
        System.out.println(ShadowToast.getTextOfLatestToast() + d.isFinishing());
    }
}
