package com.dravovel.envmap.bean;

/**
 * Realtime data of a waste producing company.
 */
public class ProduceCompanyRealtime {

}
