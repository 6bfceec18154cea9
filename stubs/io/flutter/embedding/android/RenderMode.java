// Stand-in for the Flutter embedding (not served).
package io.flutter.embedding.android;

public enum RenderMode { surface, texture }
