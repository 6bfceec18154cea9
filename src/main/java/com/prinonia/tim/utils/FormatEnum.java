/*
 * The answer of FormatUtils.getFileType; OTHER covers empty input and unknown extensions.
 */
package com.prinonia.tim.utils;

/**
 * Kind of a file, as told by its name.
 */
public enum FormatEnum {
    IMG, PDF, WORD, EXCEL, PPT, VIDEO, OTHER
}
