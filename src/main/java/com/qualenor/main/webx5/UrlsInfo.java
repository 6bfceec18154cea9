package com.qualenor.main.webx5;

import java.io.Serializable;

/**
 * One picture or video link of a UrlJson.
 */
public class UrlsInfo implements Serializable {
}
