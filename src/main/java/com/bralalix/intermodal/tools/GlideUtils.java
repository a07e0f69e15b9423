package com.bralalix.intermodal.tools;

import com.bralalix.intermodal.R;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    private static   GlideUtils glideUtils;
    private static   RequestOptions options;
    /**
     * The shared options are built once, on the first call, with error_img_bg as both placeholder
     * and error image.
     */
    public static GlideUtils getInstance(){
        if (glideUtils==null){
            glideUtils=new GlideUtils();
        }
        if (options==null){
            options = new RequestOptions()
                    //设置加载图
                    .placeholder(R.drawable.error_img_bg)
                    //设置错误加载图
                    .error(R.drawable.error_img_bg);
        }
        return glideUtils;
    }

    public RequestOptions getApply(){
        return options;
    }

    /**
     * Sets errorImag as both the placeholder and the error drawable on a copy of the shared
     * options, then returns the copy.
     */
    public RequestOptions getApply(int errorImag){
        return options.clone().error(errorImag).placeholder(errorImag);
    }

}
