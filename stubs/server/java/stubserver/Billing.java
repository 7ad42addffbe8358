/*
 * Stand-in backend for local runs and tests (not the real server): a plain billing stand-in for
 * the StripeApi calls. Accounts, links, keys and payment intents are made in memory, but a payment
 * intent stays unpaid ("requires_payment_method"): nothing here charges a card. Only test code may
 * call setPaymentsSucceedForTests(true) to let intents report "succeeded".
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.ok;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class Billing {

    private static volatile boolean paymentsSucceed;

    private Billing() {
    }

    /**
     * FOR TESTS ONLY: makes every payment intent report "succeeded" (true) or unpaid again
     * (false). The server and the app never call it.
     */
    public static void setPaymentsSucceedForTests(boolean succeed) {
        paymentsSucceed = succeed;
    }

    /**
     * The status ignores the intent and follows only the test switch, so every intent reports the
     * same state at once. Stripe gives each payment intent its own status, which changes as that
     * intent is confirmed and paid.
     */
    static String status(State.Intent intent) {
        return paymentsSucceed ? "succeeded" : "requires_payment_method";
    }

    static boolean paid(State.Intent intent) {
        return "succeeded".equals(status(intent));
    }

    static State.Intent intent(State s, State.User user, String account, long cents, String currency, String method) {
        if (cents <= 0) {
            throw fail(422, "The amount must be greater than zero.");
        }
        State.Intent intent = new State.Intent();
        intent.id = "pi_" + State.secret().substring(0, 24);
        intent.secret = intent.id + "_secret_" + State.secret().substring(0, 16);
        intent.userId = user.id;
        intent.account = account;
        intent.amount = cents;
        intent.currency = currency == null ? "usd" : currency;
        intent.paymentMethod = method;
        s.intents.put(intent.id, intent);
        return intent;
    }

    static Map<String, Object> intentView(State.Intent intent) {
        return obj("id", intent.id, "client_secret", intent.secret, "status", status(intent), "amount", intent.amount,
                "currency", intent.currency);
    }

    /**
     * All three account flags copy the same test switch rather than anything about this account.
     * Stripe reports details_submitted, charges_enabled and payouts_enabled for each account
     * separately, from its own onboarding.
     */
    static Map<String, Object> account(String id, String url) {
        return obj("details_submitted", paymentsSucceed, "charges_enabled", paymentsSucceed, "payouts_enabled", paymentsSucceed,
                "url", url, "id", id);
    }

    static State.Account mine(State s, Http.Req r) {
        State.Account account = s.accounts.get(r.need("account"));
        if (account == null || account.userId != r.user().id) {
            throw fail(404, "No such account.");
        }
        return account;
    }

    static void register(Http.Routes routes, State s) {
        routes.get("create/account", r -> {
            State.User user = r.user();
            if (user.stripeAccount == null) {
                State.Account account = new State.Account();
                account.id = "acct_" + State.secret().substring(0, 16);
                account.userId = user.id;
                s.accounts.put(account.id, account);
                user.stripeAccount = account.id;
            }
            return ok(account(user.stripeAccount, null), "Account created.");
        });
        routes.post("account/retrieve", r -> ok(account(mine(s, r).id, null), "Account."));
        routes.post("create/account_link", r -> {
            State.Account account = mine(s, r);
            r.need("return_url");
            return ok(account(account.id, r.base() + "stripe/onboarding?account=" + account.id), "Account link.");
        });
        routes.open("stripe/onboarding");
        routes.get("stripe/onboarding", r -> Http.bytes(("<html><body><p>Billing stand-in: account " + r.str("account", "")
                .replaceAll("[^A-Za-z0-9_]", "") + " cannot be set up here; no payment is taken.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        routes.post("ephemeral-key", r -> {
            State.User user = r.user();
            if (user.stripeCustomer == null) {
                user.stripeCustomer = "cus_" + State.secret().substring(0, 14);
            }
            long now = System.currentTimeMillis() / 1000;
            return Http.raw(obj("id", "ephkey_" + State.secret().substring(0, 24), "object", "ephemeral_key",
                    "associated_objects", List.of(obj("id", user.stripeCustomer, "type", "customer")), "created", now,
                    "expires", now + 3600, "livemode", false, "secret", "ek_test_" + State.secret(),
                    "stripe_version", r.str("stripe_version")));
        });
        routes.post("create/payment_intents", r -> {
            long cents;
            try {
                cents = Long.parseLong(r.need("amount"));
            } catch (NumberFormatException e) {
                throw fail(422, "The amount must be a whole number of cents.");
            }
            return ok(intentView(intent(s, r.user(), r.str("stripe_account"), cents, r.str("currency"),
                    r.str("payment_method_id"))), "Payment intent created.");
        });
    }
}
