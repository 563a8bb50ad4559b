-- The event store's tables, loaded into each realm's schema. Values are EDN text, numbers as numbers.
CREATE TABLE IF NOT EXISTS event_store (
    service_name TEXT, invocation_id TEXT, request_id TEXT, interaction_id TEXT, breadcrumbs TEXT,
    aggregate_id TEXT NOT NULL, event_seq BIGINT NOT NULL, data TEXT NOT NULL,
    PRIMARY KEY (aggregate_id, event_seq));
CREATE TABLE IF NOT EXISTS identity_store (
    service_name TEXT, invocation_id TEXT, request_id TEXT, interaction_id TEXT, breadcrumbs TEXT,
    identity TEXT NOT NULL, data TEXT NOT NULL,
    PRIMARY KEY (service_name, identity));
CREATE TABLE IF NOT EXISTS sequence_store (
    service_name TEXT, aggregate_id TEXT, value BIGINT,
    PRIMARY KEY (service_name, aggregate_id));
CREATE TABLE IF NOT EXISTS service_sequence (
    service_name TEXT PRIMARY KEY, last_value BIGINT NOT NULL);
CREATE TABLE IF NOT EXISTS command_store (
    service_name TEXT, invocation_id TEXT, request_id TEXT, interaction_id TEXT, breadcrumbs TEXT,
    data TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS request_log (
    service_name TEXT, invocation_id TEXT, request_id TEXT, interaction_id TEXT, breadcrumbs TEXT,
    data TEXT, dps TEXT, error TEXT, receive_count BIGINT NOT NULL DEFAULT 1,
    PRIMARY KEY (request_id, breadcrumbs));
CREATE TABLE IF NOT EXISTS response_log (
    service_name TEXT, invocation_id TEXT, request_id TEXT, interaction_id TEXT, breadcrumbs TEXT,
    data TEXT,
    PRIMARY KEY (request_id, breadcrumbs));
