/*
 * Mirrors a response made of a code, a message and a data section that holds per-month totals,
 * per-month entry lists and paging values. None of the classes declares accessors or constructors,
 * so outside GetRecordBean their private fields can be reached only through reflection.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetRecordBean {

    /**
     * code is a boxed Integer, so it is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String message;

    public static class DataBean {

        private MonthTransactionInfoBean month_transaction_info;
        private ListDataBean list_data;
        private PageBean page;

        public static class MonthTransactionInfoBean {

            // field names mirror the month keys of the response
            private _202011Bean _$202011;
            /**
             * Each month has its own field and class, fixed at compile time, so a month key with
             * no matching field here has nowhere to be stored.
             */
            private _202012Bean _$202012;

            public static class _202011Bean {

                private String income;
                private Integer expend;
                private Integer processing;
            }

            public static class _202012Bean {

                private String income;
                private Integer expend;
                private Integer processing;
            }
        }

        public static class ListDataBean {
            private List<_202011Bean> _$202011;
            private List<_202012Bean> _$202012;

            public static class _202011Bean {

            private String id;
            private String change_money;
            private String status;
            private String add_time;
            private String title;
        }

            public static class _202012Bean {
                private String id;
                private String change_money;
                private String status;
                private String add_time;
                private String title;

            }
        }

        public static class PageBean {
            /**
             * path : /index/passport/getAccountMoneyLog
             * page : 1
             * pageSize : 20
             * pageNum : 0
             * uri : []
             * total : 1
             */

            private String page;
            private Integer pageNum;
            private String pageSize;
            private String uri;
            private String total;

        }
    }
}
