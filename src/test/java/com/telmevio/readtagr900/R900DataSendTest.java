/*
 * Checks the exact ASCII command lines R900DataSend writes through an R900Manager into a byte
 * buffer. JUnit makes a new instance for each test, so each test starts with an empty buffer.
 */
package com.telmevio.readtagr900;

import static org.junit.Assert.assertEquals;

import com.dotel.libr900.R900Manager;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class R900DataSendTest {
    private ByteArrayOutputStream mOut = new ByteArrayOutputStream();
    private R900DataSend mSend = new R900DataSend(new R900Manager(mOut));

    private String read(boolean singleTag, boolean useMask, boolean querySelected) {
        // Clearing the buffer lets several reads in one test each be compared only with their own
        // output.
        mOut.reset();
        mSend.setOpMode(singleTag, useMask, 9, querySelected);
        mSend.sendReadTag();
        return mOut.toString();
    }

    @Test
    public void readTagStopsSetsParamsAndPicksMode() {
        // Each read writes a stop line, then the inventory parameters, then the read command. Only
        // the last three fields change.
        String head = "s\r\nIparam 1,5,0\r\nR 7,3,0,00000000,";
        // The arguments are singleTag, useMask and querySelected. (true,false,true) gives 1,0;
        // (false,true,false) gives 0,2; (true,true,true) gives 1,3. The 9 always comes out as the
        // last field.
        assertEquals(head + "1,0,9\r\n", read(true, false, true));
        assertEquals(head + "0,2,9\r\n", read(false, true, false));
        assertEquals(head + "1,3,9\r\n", read(true, true, true));
    }

    @Test
    public void selectActionSendsMask() {
        mSend.sendSetSelectAction(16, 1, 32, "3000", 4);
        assertEquals("M 0,16,1,32,3000,,4\r\n", mOut.toString());
    }

    @Test
    public void openTxCycleAndByeSendTheirLines() {
        mSend.sendCmdOpenInterface1();
        mSend.sendSettingTxCycle();
        mSend.byeBluetoothDevice();
        assertEquals("open 1\r\nTxc 190,10\r\nbye\r\n", mOut.toString());
    }

    @Test
    public void withoutManagerNothingIsSent() {
        // This test passes only if no call throws with a null manager. It has no assertion.
        R900DataSend send = new R900DataSend(null);
        send.sendSetSelectAction(16, 1, 32, "3000", 4);
        send.sendReadTag();
        send.sendInventParam(1, 5, 0);
        send.sendCmdStop();
        send.sendCmdOpenInterface1();
        send.sendSettingTxCycle();
        send.byeBluetoothDevice();
    }
}
