// Stands in for the R900 reader library: keeps the reader's state.
package com.dotel.libr900;

public class R900Status {
    private static int sOperationMode;

    public static void setOperationMode(int mode) {
        sOperationMode = mode;
    }
}
