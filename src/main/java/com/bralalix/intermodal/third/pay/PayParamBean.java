/*
 * Plain holder of three public string fields, price, code and game_id, with no checks or defaults.
 */
package com.bralalix.intermodal.third.pay;

public class PayParamBean {
    public String price;
    public String code;
    public String game_id;
}
