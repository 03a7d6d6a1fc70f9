// Stand-in for AppUpdate (azhon): options of an update download, accepted and unused here.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }
}
