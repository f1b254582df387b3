package alrevel.vconnect.Models.ProjectPojo;

import alrevel.vconnect.Models.sample;

/**
 * The reply's status, read like every other: "T" in StatusCode is success; otherwise Message says
 * why.
 */
public class Status extends sample {
}
