/* A plain stand-in for the shop's own server, which can't be had: accounts, sessions and the user's own data. */
package shopserver;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MMe;
import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MRet;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Random;

final class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(ShopServer s) {
        s.on("MLogin", AccountApi::login);
        s.on("MRegist", AccountApi::regist);
        s.on("MGetMobileMsg", AccountApi::mobileMsg);
        s.on("MUserSign", AccountApi::sign);
        s.on("MUsualStore", r -> usualStore(r).mini());
        s.on("MMostStore", r -> {
            r.user().usualStore = r.state.store(r.str("storeId")).id;
            return new MRet(1, "设定常用店成功");
        });
        s.on("MGetBaseInfo", AccountApi::baseInfo);
        s.on("MCheckMobileMsg", r -> {
            checkCode(r);
            return new MRet(1, "验证码正确");
        });
        s.on("MForgetPassword", AccountApi::forgetPassword);
        s.on("MUpdateUser", AccountApi::updateUser);
        s.on("MUploadFile", AccountApi::upload);
        s.on("MNotifyList", r -> {
            State.User u = r.user();
            u.unread = 0;
            return new MNotifyList(r.page(u.notices));
        });
        s.on("MFeedback", r -> {
            String content = r.str("content").trim();
            if (content.isEmpty()) {
                throw Request.fail("反馈内容不能为空");
            }
            r.state.feedback.add(new String[] { r.user().id, content });
            return new MRet(1, "感谢您的反馈");
        });
        s.http.createContext("/file/", ex -> serve(ex, "application/octet-stream", s.state.files.get(ex.getRequestURI().getPath())));
        s.on("/fx/singlePage", AccountApi::singlePage);
        s.state.users.forEach(AccountApi::welcome);
    }

    /** Adds a notice to the top of the user's list. */
    static void notify(State.User u, String title, String content) {
        u.notices.add(0, new MNotify(title, content, AgentApi.now()));
        u.unread++;
    }

    static void welcome(State.User u) {
        notify(u, "欢迎", "欢迎使用社区便民超市，" + u.nickName + "！");
    }

    /** The SMS code that MGetMobileMsg gave the phone must come back. */
    static void checkCode(Request r) {
        String code = r.state.codes.get(r.str("phone"));
        if (code == null || !code.equals(r.str("code").trim())) {
            throw Request.fail("验证码错误");
        }
    }

    /** The user of account and password. */
    static State.User account(Request r) {
        State.User u = r.state.find(r.str("account"));
        if (u == null || !u.password.equals(r.str("password"))) {
            throw Request.fail("账号或密码错误");
        }
        return u;
    }

    static Object login(Request r) {
        State.User u = account(r);
        return new MAccount(u.id, r.login(u));
    }

    /** The user's usual store, else the first one. */
    static State.Store usualStore(Request r) {
        State.User u = r.user();
        return u.usualStore == null ? r.state.stores.get(0) : r.state.store(u.usualStore);
    }

    static Object regist(Request r) {
        String phone = r.str("phone");
        checkCode(r);
        if (r.state.find(phone) != null) {
            throw Request.fail("该手机号已注册");
        }
        String invite = r.opt("inviteCode");
        if (invite != null && r.state.users.stream().noneMatch(a -> a.agent && invite.equals(a.inviteCode))) {
            throw Request.fail("邀请码无效");
        }
        r.state.codes.remove(phone);
        State.User u = r.state.user(phone, phone, r.str("password"));
        u.nickName = r.opt("nickName") != null ? r.opt("nickName") : phone;
        u.inviteCode = invite;
        welcome(u);
        return new MAccount(u.id, r.login(u));
    }

    /** type 1 register (the phone must be new), 2 forgotten password (it must be known). */
    static Object mobileMsg(Request r) {
        String phone = r.str("phone");
        boolean known = r.state.find(phone) != null;
        if (known == (r.num("type") == 1)) {
            throw Request.fail(known ? "该手机号已注册" : "该手机号未注册");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        r.state.codes.put(phone, code);
        // Unlike a live SMS service, nothing goes out to the phone here: the code only reaches the
        // server console, and it stays in codes until MRegist or MForgetPassword removes it.
        System.out.println("SMS to " + phone + ": " + code);
        return new MRet(1, "验证码已发送");
    }

    static Object sign(Request r) {
        State.User u = r.user();
        String today = LocalDate.now().toString();
        if (today.equals(u.lastSign)) {
            throw Request.fail("今天已经签到过了");
        }
        u.lastSign = today;
        u.credits += 5;
        WalletApi.log(u.creditsLog, "签到", "+5");
        return new MRet(1, "签到成功，获得5积分");
    }

    static Object baseInfo(Request r) {
        State.User u = r.user();
        MMe me = new MMe();
        me.id = u.id;
        me.nickName = u.nickName;
        me.headImg = u.headImg;
        me.credits = String.valueOf(u.credits);
        me.account = u.account;
        me.phone = u.phone;
        me.unRead = u.unread;
        return me;
    }

    static Object forgetPassword(Request r) {
        checkCode(r);
        State.User u = r.state.find(r.str("phone"));
        if (u == null) {
            throw Request.fail("该手机号未注册");
        }
        u.password = r.str("password");
        r.state.codes.remove(u.phone);
        notify(u, "密码已重置", "您的登录密码已通过短信验证重置。");
        return new MRet(1, "密码修改成功");
    }

    /** nickName is needed; an empty headImg keeps the old image. */
    static Object updateUser(Request r) {
        State.User u = r.user();
        String nickName = r.str("nickName").trim();
        if (nickName.isEmpty()) {
            throw Request.fail("昵称不能为空");
        }
        u.nickName = nickName;
        if (r.opt("headImg") != null) {
            u.headImg = r.str("headImg");
        }
        return new MRet(1, "修改成功");
    }

    /** Keeps each file's bytes; answers the address of the last one. */
    static Object upload(Request r) throws Exception {
        State.User u = r.user();
        MFileList list = new Wire().parseFrom(Base64.getDecoder().decode(r.str("body")), MFileList.class);
        String path = null;
        for (MFile f : list.file) {
            if (f.file == null || f.file.size() == 0) {
                throw Request.fail("文件为空");
            }
            path = "/file/" + u.id + "_" + (r.state.files.size() + 1) + "_" + f.fileName;
            r.state.files.put(path, f.file.toByteArray());
        }
        if (path == null) {
            throw Request.fail("没有文件");
        }
        return new MRet(1, r.state.base + path.substring(1));
    }

    /** GET /fx/singlePage?code=about: the shop and its stores; another code is not found. */
    static Object singlePage(Request r) {
        if (!r.str("code").equals("about")) {
            throw Request.fail("页面不存在");
        }
        StringBuilder html = new StringBuilder("<html><body><h3>关于我们</h3><p>社区便民超市，门店：</p><ul>");
        r.state.stores.forEach(st -> html.append("<li>").append(st.name).append(" ").append(st.address).append(" ").append(st.phone).append("</li>"));
        return html.append("</ul></body></html>").toString();
    }

    static void serve(HttpExchange ex, String type, byte[] body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        } else {
            ShopServer.send(ex, type, body);
        }
    }
}
