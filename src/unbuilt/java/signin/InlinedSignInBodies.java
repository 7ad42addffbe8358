// Library bodies R8 inlined into the app's sign-in calls, moved here verbatim from the screens that
// held them: GoogleSignInOptions.Builder(DEFAULT_SIGN_IN).requestEmail().build() (it reads the
// options' private fields and calls their package-private constructor) and Facebook's
// LoginManager.logInWithReadPermissions plus registerCallback (private LoginManager members,
// CallbackManagerImpl's registry). They do not compile against the real libraries; the screens now
// make those public calls instead. Left out of the build (README, "Left out of the build"). Not a class:
// each block is the statement sequence it replaced.

    // ---- app/home/ForYouFragment.ensureSignedIn ----
            GoogleSignInOptions options = GoogleSignInOptions.S1;
            new HashSet();

            new HashMap();

            /**
             * The null check throws a NullPointerException with the message "null reference" if
             * the default options are null, and it runs before any field is read.
             */
            Objects.requireNonNull(options, "null reference");
            /**
             * The default's d is copied into a new HashSet, so the adds and removals below change
             * only this copy, not the shared options object.
             */
            HashSet<Scope> scopes = new HashSet<>(options.d);
            boolean includeProfile = options.y;
            boolean requestServerAuthCode = options.M1;
            boolean forceCodeForRefreshToken = options.x;
            String serverClientId = options.N1;
            Account account3 = options.q;
            String hostedDomain = options.O1;
            Map<Integer, ka.a_2> resultExtensions = GoogleSignInOptions.p(options.P1);
            String logSessionId = options.Q1;
            scopes.add(GoogleSignInOptions.U1);
            /**
             * W1 is dropped only while X1 is in the set. A set holding both ends with X1 alone,
             * and a set holding W1 without X1 keeps it.
             */
            if (scopes.contains(GoogleSignInOptions.X1)) {
                Scope requestedScope = GoogleSignInOptions.W1;
                if (scopes.contains(requestedScope)) {
                    scopes.remove(requestedScope);
                }
            }
            /**
             * V1 is added only when the boolean read from x is true and either no account was read
             * or the scope set is non-empty.
             */
            if (forceCodeForRefreshToken && (account3 == null || !scopes.isEmpty()))
                scopes.add(GoogleSignInOptions.V1);

            /**
             * The rebuilt options replace the local options. The booleans go to the constructor in
             * the order of the fields they were read from: x, then y, then M1. The scopes go in as
             * a new ArrayList, so their order is the HashSet's iteration order.
             */
            options = new GoogleSignInOptions(3, new ArrayList(scopes), account3, forceCodeForRefreshToken, includeProfile, requestServerAuthCode, serverClientId, hostedDomain, resultExtensions, logSessionId);

    // ---- app/home/GoogleSignInProvider.invoke ----
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.S1;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        /**
         * As in the block above, only this copied HashSet changes below, and the default keeps its
         * own scopes.
         */
        HashSet scopes = new HashSet<>(defaultOptions.d);
        boolean serverAuthCodeRequested = defaultOptions.y;
        boolean forceCodeForRefreshToken = defaultOptions.M1;
        boolean idTokenRequested = defaultOptions.x;
        String serverClientId = defaultOptions.N1;
        Account account = defaultOptions.q;
        String hostedDomain = defaultOptions.O1;
        Map<Integer, ka.a_2> extensions = GoogleSignInOptions.p(defaultOptions.P1);
        String logSessionId = defaultOptions.Q1;
        scopes.add(GoogleSignInOptions.U1);
        if (scopes.contains(GoogleSignInOptions.X1)) {
            Scope scope = GoogleSignInOptions.W1;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        /**
         * The flag named idTokenRequested here comes from x, the same field the block above tests,
         * so both blocks add V1 under the same condition.
         */
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.V1);
        }
        /**
         * The result goes to a new local, so defaultOptions still holds the default it was read
         * as.
         */
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

    // ---- app/entry/LoginButtonClickListener case 2 (Facebook) ----
                Objects.requireNonNull(loginManager);
                /**
                 * nonceValid ends as 1 only for a non-empty nonce with no space. A 36-character
                 * UUID string has hyphens but no spaces, so indexOf gives -1, the flag stays 0 and
                 * the XOR turns it into 1. A space would set it to 1 and the XOR back to 0, and an
                 * empty nonce skips the branch and stays 0.
                 */
                int nonceValid = 0;
                /**
                 * Every permission is checked before anything else runs, so one publish permission
                 * anywhere in the collection throws and no login is started.
                 */
                for (String permission : (Collection<String>) permissions) {
                    if (LoginManager.isPublishPermission(permission)) {
                        throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                    }
                }
                String nonce = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(nonce, "UUID.randomUUID().toString()");
                // The nonce must be non-empty and contain no spaces
                if ((nonce.length() == 0 ? 1 : 0) == 0) {
                    if (StringsKt.indexOf(nonce, ' ', 0, false, 6) >= 0) {
                        nonceValid = 1;
                    }
                    nonceValid ^= 1;
                }
                if (nonceValid == 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                /**
                 * The permissions are copied into a set with openid added, so duplicate entries
                 * from the caller, including its own openid, collapse to one.
                 */
                HashSet permissionSet = new HashSet<>(permissions);
                permissionSet.add("openid");
                Set unmodifiablePermissions = Collections.unmodifiableSet(permissionSet);
                Intrinsics.checkNotNullExpressionValue(unmodifiablePermissions, "Collections.unmodifiableSet(permissions)");
                Log.w(LoginManager.TAG, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                /**
                 * The permission set is copied again into a fresh unmodifiable set for the
                 * request. A second random UUID, separate from the nonce, is passed after the
                 * application id.
                 */
                LoginClient.Request request = new LoginClient.Request(loginManager.loginBehavior, Collections.unmodifiableSet(new HashSet<>(unmodifiablePermissions)), loginManager.defaultAudience, loginManager.authType, FacebookSdk.getApplicationId(), UUID.randomUUID().toString(), loginManager.loginTargetApp, nonce);
                /**
                 * The request is flagged as a rerequest when an access token is already active,
                 * and the next four fields are carried over from the login manager.
                 */
                request.isRerequest = AccessToken.isCurrentAccessTokenActive();
                request.messengerPageId = loginManager.messengerPageId;
                request.resetMessengerState = loginManager.resetMessengerState;
                request.isFamilyLogin = loginManager.isFamilyLogin;
                request.shouldSkipAccountDeduplication = loginManager.shouldSkipAccountDeduplication;
                /**
                 * The login is started before its result handler is registered below, and both
                 * steps run in this one call.
                 */
                loginManager.startLogin(new LoginManager.ActivityStartActivityDelegate(loginAct3), request);
                LoginManager callbackLoginManager = LoginManager.getInstance();
                CallbackManager callbackManager = loginAct3.callbackManager;
                FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(loginAct3);
                Objects.requireNonNull(callbackLoginManager);
                /**
                 * Only CallbackManagerImpl has the registry the handler goes into, so any other
                 * CallbackManager throws here.
                 */
                if (!(callbackManager instanceof CallbackManagerImpl)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
                int requestCode = RequestCodeOffsets.toRequestCode(1);
                LoginActivityResultHandler loginActivityResultHandler = new LoginActivityResultHandler(callbackLoginManager, facebookLoginCallback);
                Objects.requireNonNull(callbackManagerImpl);
                /**
                 * The handler is stored under the request code that RequestCodeOffsets gives for
                 * offset 1. A later put under the same code replaces it, so repeated clicks leave
                 * only the latest callback registered.
                 */
                callbackManagerImpl.callbacks.put(requestCode, loginActivityResultHandler);

    // ---- app/entry/LoginButtonClickListener case 1 (Google) ----
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                new HashSet<>();
                new HashMap<>();
                Objects.requireNonNull(defaultOptions, "null reference");
                /**
                 * The default's scopes are copied, so SCOPE_EMAIL is added to this copy only and
                 * DEFAULT_SIGN_IN keeps its own set.
                 */
                HashSet scopes = new HashSet<>(defaultOptions.scopes);
                boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
                boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
                boolean idTokenRequested = defaultOptions.idTokenRequested;
                String serverClientId = defaultOptions.serverClientId;
                Account account = defaultOptions.account;
                String hostedDomain = defaultOptions.hostedDomain;
                Map<Integer, SignInExtension> extensions = GoogleSignInOptions.toExtensionMap(defaultOptions.extensions);
                String logSessionId = defaultOptions.logSessionId;
                scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
                /**
                 * SCOPE_GAMES_LITE is removed only when SCOPE_GAMES is also in the set, and
                 * SCOPE_GAMES itself stays.
                 */
                if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                    Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }
                /**
                 * The set cannot be empty here, because it holds SCOPE_EMAIL and the removal runs
                 * only while SCOPE_GAMES stays in it. SCOPE_OPEN_ID is therefore added exactly
                 * when idTokenRequested is true.
                 */
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
                }
                /**
                 * Every value except the adjusted scopes goes back to the constructor as it was
                 * read from DEFAULT_SIGN_IN, and the scope set goes in as a new ArrayList.
                 */
                GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
