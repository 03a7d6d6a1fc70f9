// Stand-in for the app's server: the routes of the wallet, bank, share and supplier jobs (see Backend).
package backend;

import static backend.Backend.*;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

/**
 * The wallet of a user is one row of "wallets" (balance, account status, open-account fields, pay password as the
 * MD5 the app sends). SM2 copies are checked with the private half of a key pair made at start. Payments answer
 * unpaid unless the row of their trading_id in "trades" has pay_result "paid".
 */
final class WalletRoutes {

    private static final AsymmetricCipherKeyPair KEYS;

    static {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN()), new SecureRandom()));
        KEYS = generator.generateKeyPair();
    }

    private WalletRoutes() {
    }

    static void register() {
        route("api/newweb/bankcar/public_keys", c -> ok(row("public_key",
                Hex.toHexString(((ECPublicKeyParameters) KEYS.getPublic()).getQ().getEncoded(false)).substring(2))));
        route("api/newweb/bankcar/select_bank", c -> ok(row("bank_info", matching("bank_names", "open_bank_name", c.get("open_bank_name")))));
        route("api/newweb/bankcar/select_son_bank", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : matching("bank_branches", "open_son_bank_name", c.get("open_son_bank_name"))) {
                if (s(b.get("open_bank_name_code")).equals(c.get("open_bank_name_code")) && c.get("city").contains(s(b.get("city")))) out.add(b);
            }
            return ok(row("bank_son_info", out));
        });
        route("api/newweb/bank/getbank_balance", c -> wallet(c) == null ? fail("该用户尚未开户") : ok(open(wallet(c))));
        route("api/newweb/bank/show_openbank", c -> wallet(c) == null ? ok(row("status", 0)) : ok(open(wallet(c))));
        route("api/newweb/bank/bank_open_account", c -> {
            for (String f : new String[] {"settle_acct_name", "settle_acct_bank_acct_no", "contact_mobile_number", "contact_id_card_number"}) {
                if (!c.get(f).isEmpty() && !c.get(f).equals(decrypt(c.get(f + "_sm2")))) return fail("加密信息有误");
            }
            Map<String, Object> w = wallet(c) != null ? wallet(c) : row("user_id", c.get("user_id"), "pay_password", "");
            if (wallet(c) == null) table("wallets").add(w);
            w.putAll(c.params);
            w.put("status", 1);
            return ok(row());
        });
        route("api/newweb/bank/verification", c -> {
            Map<String, Object> w = wallet(c);
            if (w == null || !"4".equals(s(w.get("status"))) || new BigDecimal(s(w.get("verify_amount"))).compareTo(new BigDecimal(c.get("pay_amount"))) != 0) {
                return fail("打款金额验证失败");
            }
            w.put("status", 5);
            w.put("verify_status", "succeeded");
            return ok(row());
        });
        route("api/newweb/bankcar/reset_password_status", c -> ok(row("password_status", s(payPassword(c)).isEmpty() ? 1 : 2)));
        route("api/newweb/bankcar/verify_pay_password", c -> passwordOk(c, "bank_password") ? ok(row()) : fail("支付密码错误"));
        route("api/newweb/bankcar/contact_mobile_number", c -> wallet(c) == null ? fail("该用户尚未开户")
                : ok(row("phone", wallet(c).get("contact_mobile_number"), "state", wallet(c).get("reset_state"))));
        route("api/bank/sendbankCode", c -> ok(row("code", code(c.get("phone")))));
        route("api/newweb/bankcar/reset_password_code", c -> wallet(c) == null ? fail("该用户尚未开户") : ok(row("code", code(s(wallet(c).get("contact_mobile_number"))))));
        route("api/newweb/bankcar/verify_identity", c -> wallet(c) != null && c.get("id_number").equals(s(wallet(c).get("contact_id_card_number")))
                ? ok(row()) : fail("身份证号与开户信息不符"));
        route("api/newweb/bankcar/bank_password", c -> setPassword(c, false));
        route("api/newweb/bankcar/reset_password", c -> setPassword(c, true));
        route("api/newweb/bank/show_bank_message", c -> {
            Map<String, Object> bank = first("banks", "user_id", c.get("user_id"));
            Map<String, Object> out = bank == null ? row() : new LinkedHashMap<>(bank);
            if (wallet(c) != null) out.put("can_withdraw_money", wallet(c).get("can_use_money"));
            return ok(out);
        });
        route("api/newweb/bank/bank_withdraw", c -> {
            if (!passwordOk(c, "password")) return fail("支付密码错误");
            BigDecimal left = new BigDecimal(s(wallet(c).get("can_use_money"))).subtract(new BigDecimal(c.get("amount")));
            if (left.signum() < 0) return fail("提现金额不得大于可用余额");
            wallet(c).put("can_use_money", left.toPlainString());
            record(c.get("user_id"), "提现", "-" + c.get("amount"), 2);
            return ok(row());
        });
        route("api/newweb/bank/show_list", c -> {
            List<Map<String, Object>> mine = where("transactions", c, "user_id");
            int size = Integer.parseInt(c.get("page_size")), page = Integer.parseInt(c.get("current_page_num"));
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (Map<String, Object> t : mine) {
                BigDecimal a = new BigDecimal(s(t.get("amount")));
                if (a.signum() > 0) in = in.add(a); else out = out.add(a.negate());
            }
            List<Map<String, Object>> list = new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size)));
            return ok(row("page", row("pageNum", (mine.size() + size - 1) / size, "current_page_num", page),
                    "all_money", row("all_money_in", in.toPlainString(), "all_money_out", out.toPlainString()), "list", list));
        });
        route("api/newweb/bank/show_detail", c -> {
            Map<String, Object> t = first("transactions", "id", c.get("id"));
            return t == null || !s(t.get("user_id")).equals(c.get("user_id")) ? fail("暂无数据") : ok(t);
        });
        for (String path : new String[] {"api/newweb/bankcar/payment", "api/newweb/bankcar/goods_payment", "api/newweb/banktwo/payment", "api/newweb/banktwo/back_payment"}) {
            route(path, c -> pay(c, path.endsWith("back_payment")));
        }
        route("api/newweb/banktwo/transaction_detail", c -> {
            Map<String, Object> t = first("trades", "trading_id", c.get("trading_id"));
            return t == null ? fail("暂无数据") : ok(row("detail_list", List.of("交易编号：" + c.get("trading_id"), "金额：" + s(t.get("amount")), "状态：" + s(t.get("state")))));
        });
        Handler slip = c -> {
            Map<String, Object> kept = keep(c);
            if (kept == null) return fail("请选择文件");
            table("bank_slips").add(row("user_id", c.get("user_id"), "kind", c.path, "trading_id", c.get("trading_id"), "name", c.fileName, "file_url", kept.get("file_url")));
            return ok(row("file_url", kept.get("file_url")));
        };
        for (String path : new String[] {"api/bank/bank_trans_img", "api/bank/bank_trans_img_son", "api/bank/update_hetong_img_before"}) route(path, slip);
        route("api/upload/avatarimage", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("user_id")), kept = u == null ? null : keep(c);
            if (kept == null) return fail(u == null ? "请先登录" : "请选择图片");
            u.put("avatarimage", kept.get("file_url"));
            return ok(row("user_id", u.get("user_id"), "avatarimage", kept.get("file_url"), "thumb_file_url", kept.get("file_url")));
        });
        route("api/user/addopinion", c -> c.get("opinion").isEmpty() ? fail("请输入您的意见") : ok(insert("opinions", "opinion_id", c)));
        // the chat counterpart: by user id, else by phone
        route("api/rongcloud/getuserinfo", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("user_id"));
            if (u == null) u = first("users", "phone", c.get("phone"));
            return u == null ? fail("未记录用户信息") : ok(row("user_id", u.get("user_id"), "zsname", u.get("zsname"), "phone", u.get("phone"), "avatarimage", u.get("avatarimage")));
        });
    }

    private static Map<String, Object> wallet(Call c) {
        return first("wallets", "user_id", c.get("user_id"));
    }

    /** The wallet row without its password, with "lenth", the length of the organization code (18 hides the code's own section). */
    private static Map<String, Object> open(Map<String, Object> wallet) {
        Map<String, Object> out = new LinkedHashMap<>(wallet);
        out.remove("pay_password");
        out.put("lenth", s(wallet.get("organization_cert_number")).length());
        return out;
    }

    /** The rows whose column contains the typed text, so "工商" finds "中国工商银行". */
    private static List<Map<String, Object>> matching(String table, String column, String typed) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (s(r.get(column)).contains(typed.trim())) out.add(r);
        return out;
    }

    private static Object payPassword(Call c) {
        return wallet(c) == null ? null : wallet(c).get("pay_password");
    }

    private static boolean passwordOk(Call c, String field) {
        return !s(payPassword(c)).isEmpty() && s(payPassword(c)).equals(c.get(field));
    }

    private static String code(String phone) {
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        table("codes").removeIf(r -> phone.equals(s(r.get("phone"))));
        table("codes").add(row("phone", phone, "code", code));
        return code;
    }

    /** Sets the pay password when the SM2 copy opens to the digits whose MD5 came with it; a reset also needs the SMS code and ID. */
    private static Object setPassword(Call c, boolean reset) throws Exception {
        Map<String, Object> w = wallet(c);
        if (w == null) return fail("该用户尚未开户");
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(decrypt(c.get("bank_sm2_password")).getBytes(StandardCharsets.UTF_8))) md5.append(String.format("%02x", b));
        if (!md5.toString().equals(c.get("bank_password"))) return fail("支付密码加密有误");
        if (reset) {
            Map<String, Object> code = first("codes", "phone", s(w.get("contact_mobile_number")));
            if (code == null || !s(code.get("code")).equals(c.get("sms_code"))) return fail("验证码不正确");
            if (!c.get("id_number").equals(s(w.get("contact_id_card_number")))) return fail("身份证号与开户信息不符");
        }
        w.put("pay_password", c.get("bank_password"));
        return ok(row());
    }

    /** Opens an SM2 copy the app made with the public key; "" when it does not open. Other areas' routes check their copies with it. */
    static String decrypt(String sealed) {
        try {
            byte[] in = Base64.decode(sealed);
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            engine.init(false, KEYS.getPrivate());
            return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Object pay(Call c, boolean back) {
        if (!passwordOk(c, "bank_password")) return fail("支付密码错误");
        Map<String, Object> trade = first("trades", "trading_id", c.get("trading_id"));
        if (trade == null) return fail("交易不存在");
        trade.put(back ? "back_amount" : "amount", c.get("amount"));
        if (!"paid".equals(trade.get("pay_result"))) {
            trade.put("state", "unpaid");
            return fail("支付未完成");
        }
        trade.put("state", back ? "returned" : "paid");
        record(c.get("user_id"), back ? "退还保证金" : "支付", (back ? "" : "-") + c.get("amount"), back ? 3 : 1);
        return ok(row("trading_id", c.get("trading_id")));
    }

    private static void record(String userId, String type, String amount, int kind) {
        long id = 1;
        for (Map<String, Object> t : table("transactions")) id = Math.max(id, Long.parseLong(s(t.get("id"))) + 1);
        table("transactions").add(row("id", String.valueOf(id), "user_id", userId, "type_name", type, "amount", amount, "type", kind,
                "add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
    }
}
