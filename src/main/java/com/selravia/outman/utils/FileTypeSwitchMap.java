/*
 * Holds two lookup tables indexed by FileType ordinal, filled once in the static initializer. The
 * first gives Word, PPT, PDF, Excel and MP3 the numbers 1 to 5, and the second gives MP4 1 and
 * Image 2. Any FileType not set in a table keeps the default 0 there.
 */
package com.selravia.outman.utils;

import com.selravia.outman.models.FileType;

/**
 * FileType 的 switch 映射表
 */
public final class FileTypeSwitchMap {
    public static final int[] $SwitchMap$com$selravia$outman$models$FileType = new int[FileType.values().length];
    public static final int[] $SwitchMap$com$selravia$outman$models$FileType$;

    static {
        $SwitchMap$com$selravia$outman$models$FileType[FileType.Word.ordinal()] = 1;
        $SwitchMap$com$selravia$outman$models$FileType[FileType.PPT.ordinal()] = 2;
        $SwitchMap$com$selravia$outman$models$FileType[FileType.PDF.ordinal()] = 3;
        $SwitchMap$com$selravia$outman$models$FileType[FileType.Excel.ordinal()] = 4;
        $SwitchMap$com$selravia$outman$models$FileType[FileType.MP3.ordinal()] = 5;
        $SwitchMap$com$selravia$outman$models$FileType$ = new int[FileType.values().length];
        $SwitchMap$com$selravia$outman$models$FileType$[FileType.MP4.ordinal()] = 1;
        $SwitchMap$com$selravia$outman$models$FileType$[FileType.Image.ordinal()] = 2;
    }
}
