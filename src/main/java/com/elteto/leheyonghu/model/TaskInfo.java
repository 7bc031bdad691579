/*
 * Holds one ustk_ record together with the mcgs_, mcio_ and user_ details kept alongside it, each
 * in an observable holder that the constructor creates. The ObservableInt holders start at 0, the
 * text holders start null, and ustk_goods_money_show starts at 0.0f. Several names repeat names in
 * GoodsInfo, CouponInfo and BusinessInfo with other types, so copying between these models needs a
 * conversion per field.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

public class TaskInfo extends BaseObservable {

    /**
     * ustk_pkid is an int here but text in GoodsInfo.
     */
    public ObservableInt ustk_pkid;
    public ObservableField<String> usio_pkid;
    /**
     * usio_pkid, mcgs_pkid and mcio_pkid are text here, while CouponInfo keeps all three as ints.
     */
    public ObservableField<String> mcgs_pkid;
    public ObservableField<String> mcio_pkid;
    public ObservableInt ustk_static;
    /**
     * ustk_money_finsh and ustk_money_schedule are both text, so working out progress from them
     * needs both parsed, and an unset one is null.
     */
    public ObservableField<String> ustk_money_finsh;
    public ObservableField<String> ustk_goods_state;
    public ObservableField<String> ustk_money_schedule;
    public ObservableInt ustk_number_people;
    /**
     * ustk_is_end is an int, so 0 is both its unset value and any real 0 written to it.
     */
    public ObservableInt ustk_is_end;
    public ObservableField<String> usio_pkid_one;
    public ObservableField<String> usio_pkid_two;
    public ObservableField<String> mcgs_name;
    public ObservableField<String> mcgs_img;
    public ObservableField<String> mcgs_price;
    public ObservableField<String> mcio_name;
    public ObservableInt mcgs_date;
    public ObservableField<String> mcio_nick_name;
    public ObservableField<String> user_code;
    public ObservableField<String> user_pkid;
    public ObservableField<String> mcio_phone;
    /**
     * ustk_countdown and ustk_countdown_video are separate ints, and nothing in this class counts
     * them down.
     */
    public ObservableInt ustk_countdown;
    public ObservableInt ustk_countdown_video;
    public ObservableField<String> date_time_now;
    public ObservableField<String> ustk_type;
    public ObservableInt current_type;
    public ObservableField<String> lehedou;
    /**
     * ustk_goods_money_show is the only float here, while mcgs_price next to it is text.
     */
    public ObservableFloat ustk_goods_money_show;

    public TaskInfo() {
        ustk_pkid = new ObservableInt();
        usio_pkid = new ObservableField<>();
        mcgs_pkid = new ObservableField<>();
        mcio_pkid = new ObservableField<>();
        ustk_static = new ObservableInt();
        ustk_money_finsh = new ObservableField<>();
        ustk_goods_state = new ObservableField<>();
        ustk_money_schedule = new ObservableField<>();
        ustk_number_people = new ObservableInt();
        ustk_is_end = new ObservableInt();
        usio_pkid_one = new ObservableField<>();
        usio_pkid_two = new ObservableField<>();
        mcgs_name = new ObservableField<>();
        mcgs_img = new ObservableField<>();
        mcgs_price = new ObservableField<>();
        mcio_name = new ObservableField<>();
        mcgs_date = new ObservableInt();
        mcio_nick_name = new ObservableField<>();
        user_code = new ObservableField<>();
        user_pkid = new ObservableField<>();
        mcio_phone = new ObservableField<>();
        ustk_countdown = new ObservableInt();
        ustk_countdown_video = new ObservableInt();
        date_time_now = new ObservableField<>();
        ustk_type = new ObservableField<>();
        current_type = new ObservableInt();
        lehedou = new ObservableField<>();
        ustk_goods_money_show = new ObservableFloat();
    }


}
