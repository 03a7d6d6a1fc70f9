/*
 * Fluent builder for a confirm-style Dialog. Setters record texts, listeners and cancelability.
 * create() then fills the content view supplied or inflated at construction, making visible only
 * the views whose text is non-blank. It lays out the buttons according to which are present and
 * centres short messages. It also wires clicks that run the listener and then dismiss the dialog,
 * and sizes the window to 80% of the screen width.
 */
package com.evsatia.joke.widget;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsatia.joke.R;
import com.evsatia.joke.utils.DensityUtils;

public class DialogBuilder {
    private int theme;
    /**
     * Must contain TextViews with ids title, message, cancel and sure, plus views line and line2,
     * all looked up by id in create().
     */
    private View contentView;
    private CharSequence title;
    private CharSequence message;
    private CharSequence cancelText;
    private CharSequence sureText;
    /**
     * Defaults to true, so the dialog can be cancelled unless a caller turns it off.
     */
    private boolean cancelable = true;
    private View.OnClickListener sureListener,cancelListener;
    private Context context;

    public DialogBuilder(Context context,int theme,View contentView){
        this.context=context;
        this.theme=theme;
        this.contentView=contentView;
    }
    public DialogBuilder(Context context){
        this(context,R.style.CustomDialog);
    }
    public DialogBuilder(Context context,int theme){
        // Inflates the default layout with no parent; its size is set later by the layout params
        // passed to addContentView in create().
        this(context,theme,((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog_layout,null));
    }


    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public DialogBuilder setCancelable(Boolean cancelable){
        this.cancelable=cancelable;
        return this;
    }


    public DialogBuilder setTitle(CharSequence title){
        this.title=title;
        return this;
    }
    public DialogBuilder setMessage(CharSequence message){
        this.message=message;
        return this;
    }
    public DialogBuilder setCancelText(CharSequence text){
        this.cancelText=text;
        return this;
    }
    public DialogBuilder setSureText(CharSequence text){
        this.sureText=text;
        return this;
    }
    public DialogBuilder setSureListener(View.OnClickListener listener){
        this.sureListener=listener;
        return this;
    }
    public DialogBuilder setCancelListener(View.OnClickListener listener){
        this.cancelListener=listener;
        return this;
    }


    public Dialog create(){
        Dialog dialog=new Dialog(context,theme);
        dialog.setCancelable(cancelable);
        // Match-parent width here is bounded by the window width set at the end of create().
        dialog.addContentView(contentView,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

        /*
        set text and show the non-empty parts
         */
        setTextOrHide(title,R.id.title);
        setTextOrHide(message,R.id.message);
        setTextOrHide(cancelText,R.id.cancel);
        setTextOrHide(sureText,R.id.sure);

        /*
        adjust sure button
         */
        if(isNotEmpty(cancelText)&&isNotEmpty(sureText)){
            // With both buttons present, the two divider views are shown and the sure button gets
            // weight 1 to share the row with cancel.
            contentView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.line2).setVisibility(View.VISIBLE);
            //sure button weight
            LinearLayout.LayoutParams sureParams=(LinearLayout.LayoutParams)contentView.<TextView>findViewById(R.id.sure).getLayoutParams();
            sureParams.weight=1;
        }else if(isNotEmpty(sureText)){
            TextView sure=contentView.findViewById(R.id.sure);
            sure.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_rectangle_0f85ff_edge));
            sure.setWidth(DensityUtils.dp2px(context,140));
            LinearLayout.LayoutParams sureParentParams=(LinearLayout.LayoutParams)((LinearLayout)sure.getParent()).getLayoutParams();
            sureParentParams.gravity= Gravity.CENTER;
            sureParentParams.bottomMargin=DensityUtils.dp2px(context,16);
        }

        /*
        if title is empty
         */
        if(!isNotEmpty(title)){
            contentView.<TextView>findViewById(R.id.message).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            contentView.findViewById(R.id.message).setPadding(DensityUtils.dp2px(context,20), DensityUtils.dp2px(context,33), DensityUtils.dp2px(context,20), DensityUtils.dp2px(context,33));
        }

        /*
        if message line not more than 2
         */
        final TextView messageView=contentView.findViewById(R.id.message);
        // Line count is only known after layout, so the check runs before drawing; the listener
        // stays registered and re-checks on every draw, and returning true lets the draw go ahead.
        // Example: a message wrapping to 2 lines is centred, one of 3 lines keeps the layout's
        // gravity.
        messageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if(messageView.getLineCount()<=2){
                    messageView.setGravity(Gravity.CENTER);
                }
                return true;
            }
        });

        /*
        button click listener
         */
        if(sureListener !=null){
            contentView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sureListener.onClick(view);
                    dialog.dismiss();
                }
            });
        }
        if(cancelListener !=null){
            contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelListener.onClick(view);
                    dialog.dismiss();
                }
            });
        }

        // Example: on a 1080 px wide screen the window becomes 864 px wide.
        WindowManager.LayoutParams layoutParams=dialog.getWindow().getAttributes();
        layoutParams.width=(int)(context.getResources().getDisplayMetrics().widthPixels*0.8);
        dialog.getWindow().setAttributes(layoutParams);

        return dialog;
    }

    /*--------------------tool methods-------------------------------*/
    private void setTextOrHide(CharSequence text,int resId){
        if(isNotEmpty(text)){
            TextView textView=contentView.findViewById(resId);
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Blank means null or whitespace only, so "  " counts as empty.
     */
    private boolean isNotEmpty(CharSequence text){
        if(text==null|| "".equals(text.toString().trim())){
            return false;
        }
        return true;
    }
}
