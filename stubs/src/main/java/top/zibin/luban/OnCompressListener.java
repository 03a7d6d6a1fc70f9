// Stand-in for Luban: told, on the main thread, when a compression starts and what it gave.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
