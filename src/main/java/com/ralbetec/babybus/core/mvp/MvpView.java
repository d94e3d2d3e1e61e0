/*
 * Operations a presenter can call on its screen: switching between content, loading and error
 * states, reporting an error, and showing or dismissing a message dialog.
 */
package com.ralbetec.babybus.core.mvp;

import com.ralbetec.babybus.core.network.KeyValuePair;

public interface MvpView {

    void showState(int state);

    void showError(KeyValuePair errorInfo);

    void showDialog(String message);

    void dismissDialog();

    void showErrorState();

    void showLoadingState();

    void showContentState();

}
