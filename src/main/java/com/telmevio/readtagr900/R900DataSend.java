/*
 * Builds R900 protocol commands and sends them through the manager given at construction, skipping
 * each send when that manager is null. setOpMode stores the flags that sendReadTag reads later, so
 * it must run first for them to take effect. sendReadTag sends a stop, then inventory parameters,
 * then the read command, in that order.
 */
package com.telmevio.readtagr900;

import com.dotel.libr900.R900Manager;
import com.dotel.libr900.R900Protocol;
import com.dotel.libr900.R900Status;

import java.util.UUID;

public class R900DataSend {
    /**
     * Standard Bluetooth Serial Port Profile UUID.
     */
    public static UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private R900Manager mR900Manager;
    /**
     * Defaults: single tag, no mask, timeout 0, no selected query, until setOpMode replaces them.
     */
    private boolean mSingleTag = true;
    private boolean mUseMask = false;
    private int mTimeout = 0;
    private boolean mQuerySelected = false;
    private String mLastCmd;
    private static final int[] TX_DUTY_ON = {190, 160, 70, 40, 20};//占空比到比例
    private static final int[] TX_DUTY_OFF = {10, 40, 80, 100, 160, 180};//占空比到比例

    public R900DataSend(R900Manager r900Manager) {
        mR900Manager = r900Manager;
    }

    public void setOpMode(boolean singleTag, boolean useMask, int timeout, boolean querySelected) {
        mSingleTag = singleTag;
        mUseMask = useMask;
        mTimeout = timeout;
        mQuerySelected = querySelected;
    }


    /**
     * The first int array is {0, bits, mem, b_offset}; the second is {-1, action}.
     */
    public void sendSetSelectAction(int bits, int mem, int b_offset, String pattern, int action) {
        if (mR900Manager != null) {
            mR900Manager.sendData(R900Protocol.makeProtocol("M",
                    new int[]{0, bits, mem, b_offset},
                    pattern,
                    new int[]{-1, action}));
        }
    }

    public void sendReadTag() {
        // Sends a stop first, so the read follows a reset of the operation mode.
        sendCmdStop();
        sendInventParam(1, 5, 0);
        // The boolean is sent as an int, 1 or 0.
        int single = mSingleTag ? 1 : 0;
        // 0: no mask, 2: mask, 3: mask with selected query
        int mode = 0;
        if (mUseMask) {
            mode = mQuerySelected ? 3 : 2;
        }
        if (mR900Manager != null) {
            mR900Manager.sendData(R900Protocol.makeProtocol("R",
                    new int[]{7, 3, 0},
                    "00000000",
                    new int[]{single, mode, mTimeout}));

        }
    }

    /**
     * The values are forwarded in the order s, q, t; sendReadTag passes 1, 5, 0.
     */
    public void sendInventParam(int s, int q, int t) {
        if (mR900Manager != null) {
            mR900Manager.sendData(R900Protocol.makeProtocol("Iparam", new int[]{s, q, t}));
        }
    }

    public void sendCmdStop() {
        if (mR900Manager != null) {
            // Resets the shared status mode to 0 before the stop command goes out.
            R900Status.setOperationMode(0);
            mLastCmd = "s";
            mR900Manager.sendData(R900Protocol.makeProtocol(mLastCmd,null));
        }
    }

    public void byeBluetoothDevice() {
        if (mR900Manager != null) {
            mR900Manager.sendData(R900Protocol.BYE);
        }
    }
    public void sendCmdOpenInterface1() {
        if (mR900Manager != null) {
            mR900Manager.sendData(R900Protocol.OPEN_INTERFACE_1);
        }
    }

    public void sendSettingTxCycle() {
        if (mR900Manager != null) {
            // Index 0 is fixed, so this always sends 190 on and 10 off.
            int index = 0;
            mR900Manager.sendData(R900Protocol.makeProtocol("Txc",
                    new int[]{TX_DUTY_ON[index], TX_DUTY_OFF[index]}));
        }
    }
}
