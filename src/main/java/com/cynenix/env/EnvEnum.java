/*
 * Lists three environments, each with a fixed int that is stored in preferences and used as a map
 * key; parseValue turns such an int back into its constant.
 */
package com.cynenix.env;

public enum EnvEnum {

    Test(0), Release(1), PreRelease(2);

    EnvEnum(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }

    public static EnvEnum parseValue(int value){
        // Any value outside 0 to 2 falls through the switch and returns null.
        EnvEnum envEnum=null;
        switch (value){
            case 0: envEnum=Test;break;
            case 1: envEnum=Release;break;
            case 2: envEnum=PreRelease;break;
        }
        return  envEnum;
    }
}
