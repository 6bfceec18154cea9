/*
 * Static helpers that turn a url into a FormatEnum kind, and an IM user's id or nickname into
 * display text; empty input yields OTHER or "".
 */
package com.prinonia.tim.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Formats for IM screens: file kinds, and names of IM users.
 */
public class FormatUtils {

    /**
     * The kind of file a url or path names, by its extension (a query string is ignored).
     */
    public static FormatEnum getFileType(String url) {
        if (TextUtils.isEmpty(url)) {
            return FormatEnum.OTHER;
        }
        String path = url;
        // Only the part before the first "?" is examined, so "a/B.PDF?x=1" becomes "a/B.PDF".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // With no dot, lastIndexOf gives -1 and the whole path becomes the extension, which falls
        // to OTHER; "a/B.PDF" gives "pdf". Locale.ROOT keeps the lowercasing independent of the
        // device language.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return FormatEnum.IMG;
            case "pdf":
                return FormatEnum.PDF;
            case "doc":
            case "docx":
                return FormatEnum.WORD;
            case "xls":
            case "xlsx":
                return FormatEnum.EXCEL;
            case "ppt":
            case "pptx":
                return FormatEnum.PPT;
            case "mp4":
            case "mov":
            case "3gp":
                return FormatEnum.VIDEO;
            default:
                return FormatEnum.OTHER;
        }
    }

    /**
     * The name shown for an IM user: the nickname, else the role that the id's prefix tells
     * ("agent-" an agent, "c_user-" a customer), else the id.
     */
    public static String getUserNameImRole(String id, String nickName) {
        // A non-empty nickname wins even when id is null.
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        if (id == null) {
            return "";
        }
        // Only the prefix is checked, so "agent-7" gets the agent label; any id without a known
        // prefix comes back unchanged.
        if (id.startsWith("agent-")) {
            return "经纪人";
        }
        if (id.startsWith("c_user-")) {
            return "客户";
        }
        return id;
    }

    /**
     * The text of an avatar without a picture: the first character of the name.
     */
    public static String getFormatUserName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // For example, "abc" gives "a".
        return name.substring(0, 1);
    }
}
