package alrevel.vconnect.Models.GraphPojo;

/**
 * An element of the pie chart reply; the app reads none of its fields.
 */
public class PieChartContent {
}
