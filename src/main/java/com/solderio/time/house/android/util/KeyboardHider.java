/*
 * Hides the soft keyboard when the user touches a non-EditText view in a tree, by recursively
 * putting one shared touch listener on each such view at attach time. The listener asks
 * InputMethodManager to hide input for the activity's focused view, then fires the optional
 * OnTouchCallback. Views added after attach get no listener, and each listener keeps its
 * KeyboardHider, and so the context, reachable.
 */
package com.solderio.time.house.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 这是一个旨在自动隐藏软键盘UI的类
 */
public class KeyboardHider {

	/**
	 * Must be an Activity for hideSoftInput to work, since it is cast to read the focused view.
	 */
	private Context context;

	private OnTouchCallback callback;

	private KeyboardHider(Context context) {
		this.context = context;
		// Throws ClassCastException when context is not an Activity; the walk starts at the
		// content view rather than the decor.
		View rootView = ((Activity) this.context).getWindow().getDecorView().findViewById(android.R.id.content);
		setupTouchListeners(rootView);
	}

	/**
	 * Constructor, attaches touch listener to the parent view
	 */
	private KeyboardHider(Context context, View parentView) {
		this.context = context;
		setupTouchListeners(parentView);
	}

	/**
     * 构造函数, 附加触摸监听器到父视图
	 */
	private KeyboardHider(Context context, View parentView, OnTouchCallback callback) {
		this.context = context;
		this.callback = callback;
		setupTouchListeners(parentView);
	}

	/**
     * 附加触摸监听器到父视图。注意在使用它的时候注意上下文与父视图的关系。
	 *
	 * @param context
	 *            - from activity
	 */
	public static void attach(Context context) {
		new KeyboardHider(context);
	}

	/**
	 * 附加触摸监听器到父视图
	 * 
	 * @param context
	 *            - from fragment/dialog
	 * @param parentView
	 *            - parent view used in the fragment/dialog
	 */
	public static void attach(Context context, View parentView) {
		new KeyboardHider(context, parentView);
	}
	
	/**
     * 附加触摸监听器到父视图
	 * 
     * @param context
     *            上下文
     * @param parentView
     *            附加到哪个View上
     * @param callback
     *            触摸View之外时的回调
	 */
	public static void attach(Context context, View parentView, OnTouchCallback callback) {
		new KeyboardHider(context, parentView, callback);
	}

	/**
	 * 隐藏软键盘UI
	 */
	public static void hideKeyboard(Context context, View focusedView) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		if (imm != null) {
			// focusedView must be non-null; its window token picks the window whose keyboard is
			// hidden.
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
		}
	}

	private void setupTouchListeners(View view) {
		if (!(view instanceof EditText)) {
			// Replaces any touch listener the view already had; returning false leaves the event
			// to the view's own handling, and since every event, moves included, passes here, the
			// callback can fire many times per gesture.
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					hideSoftInput();
					if (callback != null) {
						callback.onTouchOutside();
					}
					return false;
				}
			});
		}

		// If a layout container, iterate over children and seed recursion
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);
				setupTouchListeners(innerView);
			}
		}
	}

	private void hideSoftInput() {
		try {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Any failure, such as no focused view or a non-Activity context, is swallowed and the
			// keyboard stays as it is.
			imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
		}
	}
	
	public interface OnTouchCallback {
		/**
		 * 触摸View之外时的回调
		 */
		void onTouchOutside();
	}
}
