/*
 * Runs one tag read on a reader whose command lines go to standard output: open the interface, set
 * the cycle, set the mask and mode, read, then close.
 */
import com.dotel.libr900.R900Manager;
import com.telmevio.readtagr900.R900DataSend;

public class ReadTag {
    public static void main(String[] args) {
        R900DataSend send = new R900DataSend(new R900Manager(System.out));
        send.sendCmdOpenInterface1();
        send.sendSettingTxCycle();
        send.sendSetSelectAction(16, 1, 32, "3000", 4);
        send.setOpMode(true, true, 0, false);
        send.sendReadTag();
        send.byeBluetoothDevice();
    }
}
