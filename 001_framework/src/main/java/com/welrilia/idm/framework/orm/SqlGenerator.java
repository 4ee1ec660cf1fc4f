/*
 * Turns the columns and values held in a PersistentClass into SQL text for an UPDATE of the
 * entity's table and for an INSERT ... SELECT that copies rows into its history table, and exposes
 * the bound values for each. The builders Update and InsertWithSelect receive the column lists and
 * OR groups and produce the final string.
 */
package com.welrilia.idm.framework.orm;

import java.util.List;

public class SqlGenerator {

    private PersistentClass persistentClass;

    public SqlGenerator(PersistentClass persistentClass) {
        this.persistentClass = persistentClass;
    }

    protected String getTableName() {
        // Example: an entity class Lot gives table LOT, and its history table is LOTHistory.
        return persistentClass.getRegisterClass().getSimpleName().toUpperCase();
    }

    protected String[] getKeyColumns() {
        return persistentClass.getKeyColumns();
    }

    public List<List<String>> getORConditionsMapList() {
        return persistentClass.getWhereORConditionMapList();
    }

    public String[] getWhereColumnNames() {
        return persistentClass.getWhereColumnNames();
    }

    public Boolean[] getWhereColumnNullness() {
        return persistentClass.getWhereColumnNullness();
    }

    public String[] getUpdateColumnNames() {
        return persistentClass.getUpdateColumnNames();
    }

    public String generateUpdateString() {
        Update update = new Update().setTableName(getTableName());
        update.addColumns(getUpdateColumnNames());
        
        List<List<String>> ORConditionMapList = getORConditionsMapList();

        update.setORConditionMapList(ORConditionMapList);

        // count is the number of WHERE values that belong to OR groups, which sit at the front of
        // the nullness list.
        int count = 0;
        for (int i = 0; i < ORConditionMapList.size(); i++) {
            count += ORConditionMapList.get(i).size();
        }

        String[] whereColumnNames = getWhereColumnNames();
        Boolean[] propertyNullness = getWhereColumnNullness();

        // Plain WHERE columns follow the OR values in the nullness list but start at index 0 of
        // whereColumnNames, hence k - count. Example: one OR group of 2 columns plus A (non-null)
        // and B (null) gives nullness length 4; k=2 adds A =?, k=3 adds B is null.
        for (int k = count; k < propertyNullness.length; k++) {
            if (propertyNullness[k]) {
                update.addWhereColumn(whereColumnNames[k - count].toUpperCase(), "=?");
            } else {
                update.addWhereColumn(whereColumnNames[k - count].toUpperCase(), " is null");
            }
        }
        return update.toStatementString();
    }

    public Object[] getUpdateArgs() {
        return persistentClass.getArgs();
    }

    public Object[] getInsertSelectArgs() {
        return persistentClass.getInsertSelectArgs();
    }

    public String[] getInsertColumnNames() {
        return persistentClass.getInsertColumnNames();
    }

    public String[] getSelectColumns() {
        return persistentClass.getSelectColumns();
    }

    public String generateInsertSelectFromString() {
        InsertWithSelect insert = new InsertWithSelect().setInsertTableName((getTableName() + "History"));
        insert.setSelectTableName(getTableName());

        insert.setInsertColumnNames(getInsertColumnNames());
        insert.setSelectColumns(getSelectColumns());

        List<List<String>> ORConditionMapList = getORConditionsMapList();

        insert.setORConditionMapList(ORConditionMapList);

        return insert.toInsertSelectFromStatementString();
    }

    /**
     * True once PersistentClass.setInsertSelectColumns has run, unless setNeedHistory has reset
     * it.
     */
    public boolean needHistory() {
        return persistentClass.getNeedHistory();
    }

}
