// Plain stand-in for Matisse, which no registry serves.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
