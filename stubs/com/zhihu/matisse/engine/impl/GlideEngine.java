// Plain stand-in for Matisse.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
