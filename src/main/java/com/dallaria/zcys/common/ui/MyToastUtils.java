/*
 * Shows short toasts while keeping at most one on screen. Every overload cancels the previous
 * toast held in the shared static field before it makes and shows a new one. The non-string
 * overloads turn the value into text by string concatenation.
 */
package com.dallaria.zcys.common.ui;

import android.content.Context;
import android.widget.Toast;

public  class MyToastUtils {

    private static Toast myToast;

    public static void ToastShow(Context context,String content){
        if(myToast!=null){
            myToast.cancel();
        }
        myToast=Toast.makeText(context, content, Toast.LENGTH_SHORT);
        myToast.show();
    }



    /**
     * Concatenating with "" makes the int display as its digits, so Toast's string overload is
     * used instead of the one that treats an int as a resource id.
     */
    public static void ToastShow(Context context,int content){
        if(myToast!=null){
            myToast.cancel();
        }
        myToast=Toast.makeText(context, content+"", Toast.LENGTH_SHORT);
        myToast.show();
    }

    public static void ToastShow(Context context,boolean content){
        if(myToast!=null){
            myToast.cancel();
        }
        myToast=Toast.makeText(context, content+"", Toast.LENGTH_SHORT);
        myToast.show();
    }

    public static void ToastShow(Context context,double content){
        if(myToast!=null){
            myToast.cancel();
        }
        myToast=Toast.makeText(context, content+"", Toast.LENGTH_SHORT);
        myToast.show();
    }

    public static void ToastShow(Context context,float content){
        if(myToast!=null){
            myToast.cancel();
        }
        myToast=Toast.makeText(context, content+"", Toast.LENGTH_SHORT);
        myToast.show();
    }




}
