// Stand-in for zxinglibrary (yzq): the result key of a scan.
package com.yzq.zxinglibrary.common;

public class Constant {
    public static final String CODED_CONTENT = "codedContent";
}
