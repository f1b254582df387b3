/*
 * Holds one point for a line chart that is built in code rather than parsed from JSON. It pairs a
 * position with a time, a count and a total strength, all set through its single four-argument
 * constructor or through the setters.
 */
package alrevel.vconnect.Models.LineGraph;

public class LineDataPojo {

    /**
     * The only int field; the other three stay as text, so any numeric use needs parsing.
     */
    private int position;
    private String time;
    private String noCount;
    private String totalStrength;

    public String getTotalStrength() {
        return totalStrength;
    }

    public void setTotalStrength(String totalStrength) {
        this.totalStrength = totalStrength;
    }

    /**
     * There is no no-argument constructor, so every instance starts with all four values, in the
     * order position, time, count, strength.
     */
    public LineDataPojo(int position, String time, String noCount, String totalStrength) {
        this.position = position;
        this.time = time;
        this.noCount = noCount;
        this.totalStrength = totalStrength;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNoCount() {
        return noCount;
    }

    public void setNoCount(String noCount) {
        this.noCount = noCount;
    }
}
