/*
 * No-op IUiListener for Tencent SDK calls that require a listener; the completion, error and
 * cancel callbacks do nothing.
 */
package com.evsatia.joke.utils.confirm;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class EmptyUiListener implements IUiListener {

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
