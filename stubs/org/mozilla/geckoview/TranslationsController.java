/*
 * Keeps translation state in two places. The static downloaded set is shared by every session; a
 * translate with downloadModel adds to it and a delete-all empties it. Each SessionTranslation
 * holds its own delegate and last detected languages, which report() uses to post state changes.
 */
package org.mozilla.geckoview;

import java.util.List;

/**
 * Stand-in for GeckoView's TranslationsController (the engine is not served): the language and
 * support types, and a session's translation. Nothing is drawn, so translating a page only
 * reports the requested pair to the session's translation delegate, and restoring reports none.
 */
public class TranslationsController {
    public static class Language {
        public final String code;

        public Language(String code) {
            this.code = code;
        }
    }

    public static class RuntimeTranslation {
        /** Languages whose models were downloaded (a translation with downloadModel downloads both of its pair). */
        static final java.util.Set<String> downloaded = new java.util.TreeSet<>();

        /** The stand-in's engine runs anywhere. */
        public static GeckoResult<Boolean> isTranslationsEngineSupported() {
            return GeckoResult.fromValue(true);
        }

        public static class LanguageModel {
            public final Language language;
            public final boolean isDownloaded;

            LanguageModel(Language language, boolean isDownloaded) {
                this.language = language;
                this.isDownloaded = isDownloaded;
            }
        }

        /**
         * Lists only the languages in downloaded, each marked as downloaded. GeckoView instead
         * lists every available model together with its download state.
         */
        public static GeckoResult<List<LanguageModel>> listModelDownloadStates() {
            List<LanguageModel> models = new java.util.ArrayList<>();
            for (String code : downloaded) models.add(new LanguageModel(new Language(code), true));
            return GeckoResult.fromValue(models);
        }

        public static class TranslationSupport {
            public final List<Language> fromLanguages;
            public final List<Language> toLanguages;

            public TranslationSupport(List<Language> fromLanguages, List<Language> toLanguages) {
                this.fromLanguages = fromLanguages;
                this.toLanguages = toLanguages;
            }
        }

        /**
         * The languages that pages translate from and to. The stand-in translates nothing, so it
         * takes any language the system has a locale for, both ways.
         */
        public static GeckoResult<TranslationSupport> listSupportedLanguages() {
            java.util.TreeSet<String> codes = new java.util.TreeSet<>();
            for (java.util.Locale locale : java.util.Locale.getAvailableLocales()) {
                if (!locale.getLanguage().isEmpty()) codes.add(locale.getLanguage());
            }
            List<Language> languages = new java.util.ArrayList<>();
            for (String code : codes) languages.add(new Language(code));
            return GeckoResult.fromValue(new TranslationSupport(languages, languages));
        }

        /** Downloads or deletes language models: the stand-in's operation "delete" at level "all" deletes every one. */
        public static GeckoResult<Void> manageLanguageModel(ModelManagementOptions options) {
            // Any other options, such as a download or the delete of a single language, leave the
            // set as it is. GeckoView would download or delete models for these.
            if (ModelManagementOptions.DELETE.equals(options.operation) && ModelManagementOptions.ALL.equals(options.operationLevel)) downloaded.clear();
            return GeckoResult.fromValue(null);
        }

        public static class ModelManagementOptions {
            public static final String DELETE = "delete";
            public static final String ALL = "all";
            public final String operation;
            public final String operationLevel;

            ModelManagementOptions(String operation, String operationLevel) {
                this.operation = operation;
                this.operationLevel = operationLevel;
            }

            public static class Builder {
                private String operation;
                private String operationLevel;

                public Builder operation(String operation) {
                    this.operation = operation;
                    return this;
                }

                public Builder operationLevel(String operationLevel) {
                    this.operationLevel = operationLevel;
                    return this;
                }

                public ModelManagementOptions build() {
                    return new ModelManagementOptions(operation, operationLevel);
                }
            }
        }
    }

    public static class SessionTranslation {
        private final GeckoSession session;
        private Delegate delegate;
        /** The page's language as last detected; each later state reports it too, as the engine's do. */
        private DetectedLanguages detected;

        SessionTranslation(GeckoSession session) {
            this.session = session;
        }

        public void setDelegate(Delegate delegate) {
            this.delegate = delegate;
        }

        /**
         * Succeeds at once for any pair, whether or not its models are downloaded. The reported
         * state always has the engine ready and no error, while GeckoView reports progress and can
         * fail a translation.
         */
        public GeckoResult<Void> translate(String fromLanguage, String toLanguage, TranslationOptions options) {
            if (options != null && options.downloadModel) {
                RuntimeTranslation.downloaded.add(fromLanguage);
                RuntimeTranslation.downloaded.add(toLanguage);
            }
            android.util.Log.i(PageScript.TAG, "translated from " + fromLanguage + " to " + toLanguage);
            report(new TranslationState(new TranslationPair(fromLanguage, toLanguage), detected, null, true));
            return GeckoResult.fromValue(null);
        }

        public GeckoResult<Void> restoreOriginalPage() {
            android.util.Log.i(PageScript.TAG, "shows the original");
            report(new TranslationState(null, detected, null, true));
            return GeckoResult.fromValue(null);
        }

        void report(TranslationState state) {
            if (state.detectedLanguages != null) detected = state.detectedLanguages;
            Delegate current = delegate;
            if (current != null) GeckoSession.post(() -> current.onTranslationStateChange(session, state));
        }

        /** A value listener that starts the translation and hands its outcome on to result. */
        public static GeckoResult<Void> b(SessionTranslation translation, GeckoResult<Void> result, String fromLanguage, String toLanguage, Long unused) {
            GeckoResult.i(translation.translate(fromLanguage, toLanguage, null), result);
            return result;
        }

        public interface Delegate {
            default void onTranslationStateChange(GeckoSession session, TranslationState state) {
            }
        }

        public static class TranslationPair {
            public final String fromLanguage;
            public final String toLanguage;

            public TranslationPair(String fromLanguage, String toLanguage) {
                this.fromLanguage = fromLanguage;
                this.toLanguage = toLanguage;
            }
        }

        public static class DetectedLanguages {
            public final String docLangTag;

            public DetectedLanguages(String docLangTag) {
                this.docLangTag = docLangTag;
            }
        }

        public static class TranslationState {
            public final TranslationPair requestedTranslationPair;
            public final DetectedLanguages detectedLanguages;
            public final String error;
            public final boolean isEngineReady;

            public TranslationState(TranslationPair requestedTranslationPair, DetectedLanguages detectedLanguages, String error, boolean isEngineReady) {
                this.requestedTranslationPair = requestedTranslationPair;
                this.detectedLanguages = detectedLanguages;
                this.error = error;
                this.isEngineReady = isEngineReady;
            }
        }

        public static class TranslationOptions {
            public final boolean downloadModel;

            TranslationOptions(boolean downloadModel) {
                this.downloadModel = downloadModel;
            }

            public static class Builder {
                private boolean downloadModel;

                public Builder downloadModel(boolean downloadModel) {
                    this.downloadModel = downloadModel;
                    return this;
                }

                public TranslationOptions build() {
                    return new TranslationOptions(downloadModel);
                }
            }
        }
    }
}
