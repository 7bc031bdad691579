/*
 * Mutable holder for one rule: an id, limit, num, sort order, interval and message, the commands
 * it carries, and optional child rules that form a tree. Identity rests on id alone, because
 * equals and hashCode ignore every other field. Hash-based collections and equals-based lookups
 * therefore treat two rules with the same id as the same rule.
 */
package com.baidu.haotian.refios;

import java.util.ArrayList;
import java.util.List;

public class RuleInfo {

    public int id;

    public int limit;

    /**
     * 命令
     */
    public List<RuleCommand> commands = new ArrayList<RuleCommand>();

    /**
     * Null until setChildren is called, unlike commands, which starts as an empty list.
     */
    public List<RuleInfo> children;

    public int num;

    public int sortOrder;

    public String message;

    public int interval;

    /**
     * Returns the live list, so changes made by the caller change this rule.
     */
    public List<RuleCommand> getCommands() {
        return commands;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void removeCommand(RuleCommand t) {
        commands.remove(t);
    }

    public void setChildren(List<RuleInfo> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (RuleInfo.class != obj.getClass())
            return false;
        RuleInfo other = (RuleInfo) obj;
        if (id != other.id)
            return false;
        return true;
    }

    public void clearCommands() {
        commands.clear();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void addCommand(RuleCommand command) {
        this.commands.add(command);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given list itself; after a null argument, later addCommand, removeCommand and
     * clearCommands calls throw.
     */
    public void setCommands(List<RuleCommand> commands) {
        this.commands = commands;
    }

    public List<RuleInfo> getChildren() {
        return children;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getLimit() {
        return limit;
    }

    public void setSortOrder(int sort_order) {
        this.sortOrder = sort_order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getNum() {
        return num;
    }

    public int getInterval() {
        return interval;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal ids give equal hashes; e.g. id 5 gives 36.
        return 31 + id;
    }

    @Override
    public String toString() {
        // Leaves out children, sortOrder and message; commands print through their own toString.
        return "RuleInfo [id=" + id + ", limit=" + limit + ", num=" + num
                + ", interval=" + interval + ", commonds=" + commands + "]";
    }
    
  


}
