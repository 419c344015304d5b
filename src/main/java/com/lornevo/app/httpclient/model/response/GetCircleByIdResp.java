package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

import java.util.List;

public
class GetCircleByIdResp extends BaseResp {


    /**
     * id: "f776b702ac5d4d9ca5b0352bb76b1596",
     * uid: "66017",
     * checkstatus: 0,
     * status: 1,
     * name: "示例圈子",
     * createtime: "2019-05-06 10:29:34",
     * updatetime: "2019-05-06 10:29:34",
     * avatar: "http://image.example/file/upload/avatar.jpg",
     * info: "示例简介",
     * nick: "示例群主",
     * owner: { },
     * managers: [ ]
     * users: [ ]
     * pubNum:"",
     * focusNum:"",
     */

    public String id;
    /**
     * uid and status are Strings here, while the same keys in OwnerBean are ints.
     */
    public String uid;
    public int checkstatus;
    public String status;
    public String name;
    public String createtime;
    public String updatetime;
    public String avatar;
    public String info;
    public String nick;
    public OwnerBean owner;
    public List<OwnerBean> managers;
    public List<OwnerBean> users;
    public String pubNum;
    public String focusNum;


    /**
     * Inner class used for the owner, the managers and the users alike. The sample repeats
     * subopenid, pwd and id, but each has only one field here.
     */
    public class OwnerBean {
        /**
         * id : 66428
         * nick : 示例用户
         * avatar : http://image.example/file/upload/avatar.jpg
         * pwd : <password-hash>
         * loginname : <login-name>
         * openflag : 1
         * openid : 99
         * subopenid : 1
         * codepwd : null
         * codebindflag : 0
         * searchflag : 1
         * realnameflag : 1
         * phonepwd : null
         * emailpwd : null
         * phonebindflag : 1
         * thirdtype : 0
         * msgremindflag : 0
         * alipayname : 示例姓名
         * tiono : null
         * status : 1
         * registertype : 0
         * createtime : 2018-05-08 13:50:34
         * updatetime : 2019-04-18 13:03:18
         * isvip : 0
         * level : 0
         * remark :
         * xx : 0
         * delsign : 0
         * msgforbiddenflag : 0
         * email :
         * paypwdflag : 0
         * emailbindflag : 0
         * fdvalidtype : 0
         * thirdbindflag : 0
         * subopenid : 0
         * paypwd : null
         * pwd : null
         * thirdstatus : 0
         * invitecode : null
         * id : 864
         * mg : true
         * invFlag : false
         * vipRank : null
         * hasRareNumber : true
         */

        public int id;
        public String nick;
        public String avatar;
        public String avatarbig;
        public String pwd;
        public String loginname;
        public int openflag;
        public int openid;
        public int subopenid;
        public String codepwd;
        public int codebindflag;
        public int searchflag;
        public int realnameflag;
        public String phonepwd;
        public String emailpwd;
        public int phonebindflag;
        public int thirdtype;
        public int msgremindflag;
        public String alipayname;
        public String tiono;
        public int status;
        public int registertype;
        public String createtime;
        public String updatetime;
        public int isvip;
        public int level;
        public String remark;
        public int xx;
        public int delsign;
        public int msgforbiddenflag;
        public String email;
        public int paypwdflag;
        public int emailbindflag;
        public int fdvalidtype;
        public int thirdbindflag;
        public String paypwd;
        public int thirdstatus;
        public String invitecode;
        public boolean mg;
        public boolean invFlag;
        public boolean hasRareNumber;
        /**
         * An int, so it cannot hold the null shown in the sample; it stays 0 if nothing is set.
         */
        public int vipRank; //圈主VIP费用
    }
}
