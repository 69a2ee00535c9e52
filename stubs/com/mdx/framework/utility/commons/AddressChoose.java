// Replacement of the outside UI framework, written from the app's calls: a small province/city/district data set.
package com.mdx.framework.utility.commons;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressChoose {
    private static final String DATA = "北京市:北京市=东城区,西城区,朝阳区,海淀区"
            + ";上海市:上海市=黄浦区,徐汇区,浦东新区"
            + ";广东省:广州市=天河区,越秀区,海珠区|深圳市=福田区,南山区,罗湖区"
            + ";浙江省:杭州市=西湖区,上城区,滨江区|宁波市=海曙区,江北区"
            + ";四川省:成都市=锦江区,武侯区,青羊区|绵阳市=涪城区,游仙区";

    /** Province → city → districts, in order. */
    public final Map<String, Map<String, List<String>>> data = new LinkedHashMap<String, Map<String, List<String>>>();

    public AddressChoose() {
        for (String province : DATA.split(";")) {
            String[] p = province.split(":");
            Map<String, List<String>> cities = new LinkedHashMap<String, List<String>>();
            for (String city : p[1].split("\\|")) {
                String[] c = city.split("=");
                cities.put(c[0], Arrays.asList(c[1].split(",")));
            }
            data.put(p[0], cities);
        }
    }
}
