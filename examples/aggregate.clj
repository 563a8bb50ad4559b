;; Stores an aggregate's events in PostgreSQL, rebuilds it, writes it to the view store and finds it there.
;; Run against the server that `bash .ci/test` brings up (PGHOST=127.0.0.1 PGPASSWORD=postgres).
(require '[edd.dal :as dal] '[edd.common :as common] '[edd.el.event :as event] 'edd.postgres.event-store)

(def id (random-uuid))
(def ctx (edd.postgres.event-store/register
          {:service-name :example :request-id (random-uuid) :interaction-id (random-uuid) :breadcrumbs [0]
           :apply-functions {:deposited (fn [account event] (update account :balance (fnil + 0) (:amount event)))}}))

(dal/with-init ctx
  (fn [ctx]
    (dal/store-results (assoc ctx :resp {:events [{:event-id :deposited :id id :event-seq 1 :amount 30}
                                                  {:event-id :deposited :id id :event-seq 2 :amount 12}]}))
    (let [account (common/get-by-id ctx {:id id})]
      (println "rebuilt:" account)
      (event/update-aggregate (assoc ctx :aggregate account))
      (println "found:" (common/advanced-search ctx {:filter [:eq :id id]})))))
