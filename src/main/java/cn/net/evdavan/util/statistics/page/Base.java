/*
 * Holds one tracking record in five string fields. Page-specific subclasses fill the fields
 * through these setters and return themselves, so a record can be built and sent in one chain. The
 * static repository is one value shared by every instance.
 */
package cn.net.evdavan.util.statistics.page;

import cn.net.evdavan.repository.DataRepository;

/**
 * 一条埋点：页面/类型 type、事件 event、结果 result 与 resultParam、附加参数 accessParam（JSON 字符串）。
 * 各页面的子类填好字段后交给 CosBuriedPoint.send。
 */
public class Base {
    /** 由 CosBuriedPoint 设置，供子类读取当前订单等 */
    public static DataRepository dataRepository;

    /**
     * Each field stays null until it is set. The setters store values as given, with no checks, so
     * a record that never sets result or resultParam carries null there.
     */
    private String type;
    private String event;
    private String result;
    private String resultParam;
    private String accessParam;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultParam() {
        return resultParam;
    }

    public void setResultParam(String resultParam) {
        this.resultParam = resultParam;
    }

    public String getAccessParam() {
        return accessParam;
    }

    public void setAccessParam(String accessParam) {
        this.accessParam = accessParam;
    }
}
