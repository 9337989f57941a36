package com.pingan.octopussdk.util;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class IDDemoGLSurfaceView extends GLSurfaceView {

    IDDemoRenderer mRenderer;

    /**
     * The renderer only fills the GPU fields in IDConstants once this view is attached and its GL
     * surface is created.
     */
    public IDDemoGLSurfaceView(Context context) {
        super(context);

        // We want an 8888 pixel format because that's required for
        // a translucent window; no depth or stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);

        mRenderer = new IDDemoRenderer();
        setRenderer(mRenderer);
    }
}
