/*
 * Plain holder for an action code, alias flag, alias and tag set, with toString printing all four
 * fields.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.Set;

public class TagAliasBean {
    int action;
    boolean isAliasAction;
    String alias;
    Set<String> tags;
    @Override
    public String toString() {
        return "TagAliasBean{action=" + this.action + ", tags=" + this.tags + ", alias='" + this.alias + "', isAliasAction=" + this.isAliasAction + "}";
    }
}
