// Stand-in for Geetest OneLogin's SimBean (service not served here): a plain stand-in; the data
// SIM's operator code (MCC+MNC) and the operator it names.
package com.geetest.onelogin.bean;

public class SimBean {
    private final String simOperator;
    private final String operator;

    public SimBean(String simOperator, String operator) {
        this.simOperator = simOperator;
        this.operator = operator;
    }

    /**
     * MCC+MNC, e.g. "46000"; empty when unknown.
     */
    public String getSimOperator() {
        return simOperator;
    }

    /**
     * "CM", "CU", "CT", or empty when the SIM belongs to none of them.
     */
    public String getOperator() {
        return operator;
    }
}
