/*
 * Groups three ProduceCompany lists (producing, transporting and handling companies) into a single
 * result object.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.ProduceCompany;

import java.util.List;

/*
危废全部需要的数据
*/
public class DangerAllCompnays {
    public List<ProduceCompany> ProduceCompanys;
    public List<ProduceCompany> TransportCompanys;
    public List<ProduceCompany> HandleCompanys;
}
