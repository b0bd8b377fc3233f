// Stand-in for a Play services connection task: counts its runs.
package adsupport;

public class ConnectionTask {
    public int executeCount;

    public void execute() {
        executeCount++;
    }
}
