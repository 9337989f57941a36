/*
 * Renderer whose only work is copying the GL vendor and renderer strings into IDConstants' static
 * fields when the surface is created; drawing and resizing do nothing.
 */
package com.pingan.octopussdk.util;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class IDDemoRenderer implements GLSurfaceView.Renderer {
    public void onDrawFrame(GL10 gl) {

    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        IDConstants.gpuVendor = gl.glGetString(GL10.GL_VENDOR);
        IDConstants.gpuRenderer = gl.glGetString(GL10.GL_RENDERER);
    }
}
