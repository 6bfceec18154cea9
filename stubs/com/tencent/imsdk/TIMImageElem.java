// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): an image part (the file's path; level 0
// original, 1 compressed).
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path = "";
    private int level;

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
