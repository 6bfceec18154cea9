// Stand-in for the Baidu Map SDK (not served): a tapped point of interest (the stand-in map has none).
package com.baidu.mapapi.map;

/**
 * Empty in this stub; the SDK's MapPoi carries the tapped point's name, position and uid.
 */
public class MapPoi {
}
