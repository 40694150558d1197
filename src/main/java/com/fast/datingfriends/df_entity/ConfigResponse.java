/*
 * Groups the four parts of the start-up configuration; each getter returns its part as parsed from
 * JSON, so a part the server leaves out is null.
 */
package com.fast.datingfriends.df_entity;

/**
 * The start-up configuration the server sends to the splash screen.
 */
public class ConfigResponse {

    private TxImVo txImVo;
    private InitDataVo initDataVo;
    private StartUpAdVo startUpAdVo;
    private ConfigVo configVo;

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public StartUpAdVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }
}
