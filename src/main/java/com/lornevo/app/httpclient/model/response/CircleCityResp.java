/*
 * Province list for circles; each province row holds its name and codes plus a childArea list of
 * cities, which carry the same three fields.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleCityResp extends ArrayList<CircleCityResp.ProvinceModel> implements Serializable {

    public class ProvinceModel implements Serializable {

        public String name;
        public String code;
        public String pcode;
        public List<CityModel> childArea;
    }


    public class CityModel implements Serializable {

        public String name;
        public String code;
        public String pcode;
    }
}
