package com.lornevo.app.util;

import com.lornevo.app.R;

import java.util.Locale;

/**
 * Kinds of sent files: the fileicontype code a file message carries, the suffixes of that kind
 * and its icon.
 */
public enum FileType {
    WORD(1, R.drawable.tio_file_icon_word, "doc", "docx", "wps"),
    EXCEL(2, R.drawable.tio_file_icon_excel, "xls", "xlsx", "csv"),
    PPT(3, R.drawable.tio_file_icon_ppt, "ppt", "pptx"),
    PDF(4, R.drawable.tio_file_icon_pdf, "pdf"),
    TXT(5, R.drawable.tio_file_icon_txt, "txt", "log", "md"),
    ZIP(6, R.drawable.tio_file_icon_zip, "zip", "rar", "7z", "gz", "tar"),
    APK(7, R.drawable.tio_file_icon_apk, "apk"),
    MUSIC(8, R.drawable.tio_file_icon_music, "mp3", "wav", "aac", "amr", "flac", "m4a", "ogg"),
    VIDEO(9, R.drawable.tio_file_icon_video, "mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv"),
    IMAGE(10, R.drawable.tio_file_icon_image, "jpg", "jpeg", "png", "gif", "bmp", "webp"),
    OTHER(0, R.drawable.tio_file_icon_other);

    public final int code;
    public final int iconId;
    private final String[] suffixes;

    FileType(int code, int iconId, String... suffixes) {
        this.code = code;
        this.iconId = iconId;
        this.suffixes = suffixes;
    }

    /**
     * The icon of a fileicontype code; unknown codes get the generic file icon.
     */
    public static int getFileIconId(int fileIconType) {
        for (FileType type : values()) {
            if (type.code == fileIconType) return type.iconId;
        }
        return OTHER.iconId;
    }

    /**
     * The same for a code sent as text, which may also be a bare suffix ("pdf") or a file name.
     */
    public static int getFileIconId(String fileIconType) {
        if (fileIconType == null) return OTHER.iconId;
        String value = fileIconType.trim();
        try {
            return getFileIconId(Integer.parseInt(value));
        } catch (NumberFormatException ignored) {
        }
        return ofFileName(value).iconId;
    }

    /**
     * The kind of a file, from the suffix of its name.
     */
    public static FileType ofFileName(String fileName) {
        if (fileName == null) return OTHER;
        int dot = fileName.lastIndexOf('.');
        String suffix = (dot >= 0 ? fileName.substring(dot + 1) : fileName).toLowerCase(Locale.ROOT);
        for (FileType type : values()) {
            for (String s : type.suffixes) {
                if (s.equals(suffix)) return type;
            }
        }
        return OTHER;
    }
}
