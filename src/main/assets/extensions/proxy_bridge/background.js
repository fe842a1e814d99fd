// The app pushes {type: "proxies", seq, proxies: {contextId: {type, host, port, username, password,
// proxyDNS, bypass}}}; each is acknowledged with {ack: seq}. A request of a sandbox (its
// cookieStoreId) goes through that sandbox's proxy, unless its host is on the bypass list.
let proxies = {};
const port = browser.runtime.connectNative("proxyBridge");

port.onMessage.addListener((message) => {
  if (message.type !== "proxies") return;
  proxies = message.proxies || {};
  port.postMessage({ack: message.seq});
});

function bypassed(host, list) {
  return list.some((entry) => host === entry || host.endsWith("." + entry));
}

browser.proxy.onRequest.addListener((details) => {
  const proxy = proxies[details.cookieStoreId];
  if (!proxy || bypassed(new URL(details.url).hostname, proxy.bypass || [])) return {type: "direct"};
  const info = {type: proxy.type, host: proxy.host, port: proxy.port, proxyDNS: proxy.proxyDNS};
  if (proxy.username) {
    if (proxy.type === "http" || proxy.type === "https") {
      info.proxyAuthorizationHeader = "Basic " + btoa(proxy.username + ":" + proxy.password);
    } else {
      info.username = proxy.username;
      info.password = proxy.password;
    }
  }
  return info;
}, {urls: ["<all_urls>"]});
