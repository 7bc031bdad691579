/*
 * Holds one goods record in observable holders that the constructor creates empty. It mixes mcgs_
 * details with ustk_ fields, people counts, lehedou and an is_last flag. Text holders start null,
 * the two ObservableInt holders start at 0, and is_last starts false.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class GoodsInfo extends BaseObservable {

    public ObservableField<String> mcgs_img;
    public ObservableField<String> mcgs_introduce;
    public ObservableField<String> mcgs_name;
    /**
     * mcgs_pkid is an int here but text in BusinessInfo and TaskInfo.
     */
    public ObservableInt mcgs_pkid;
    public ObservableField<String> mcgs_price;
    /**
     * ing_people and finsh_people are text, so counting or comparing them needs a parse.
     */
    public ObservableField<String> ing_people;
    public ObservableField<String> finsh_people;
    public ObservableField<String> skip_text;
    public ObservableField<String> mcgs_show_money;
    public ObservableField<String> mcgs_type;
    public ObservableField<String> ustk_goods_state;
    /**
     * ustk_pkid is text here but an int in TaskInfo, so moving it between the two needs a
     * conversion.
     */
    public ObservableField<String> ustk_pkid;
    public ObservableBoolean is_last;
    public ObservableField<String> lehedou;
    /**
     * ustk_countdown_video is an int, like the same-named field in TaskInfo, so it copies across
     * without conversion.
     */
    public ObservableInt ustk_countdown_video;


    public GoodsInfo() {

        mcgs_img = new ObservableField<>();
        mcgs_introduce = new ObservableField<>();
        mcgs_name = new ObservableField<>();
        mcgs_pkid = new ObservableInt();
        mcgs_price = new ObservableField<>();
        ing_people = new ObservableField<>();
        finsh_people = new ObservableField<>();
        skip_text = new ObservableField<>();
        mcgs_show_money = new ObservableField<>();
        mcgs_type = new ObservableField<>();
        ustk_goods_state = new ObservableField<>();
        ustk_pkid = new ObservableField<>();
        is_last = new ObservableBoolean();
        lehedou = new ObservableField<>();
        ustk_countdown_video = new ObservableInt();
    }


}
