/*
 * Cloud flavor that also turns off member-card binding and the film version tag. It is the config
 * AppConfig installs by default.
 */
package com.quanonix.ticket.app.presenter.config;

public class RestrictedFlavorConfig extends CloudFlavorConfig{
    @Override
    public boolean memberCardbindable(){
        return false;
    }

    @Override
    public boolean showFilmVersionTag() {
        return false;
    }
}
