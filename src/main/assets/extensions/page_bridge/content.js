// The app's port into the page: {cmd: "fetch-binary", url, requestId} is answered with
// {requestId, ok, contentType, disposition, base64} (or ok false and an error).
const port = browser.runtime.connectNative("pageBridge");

function toBase64(blob) {
  return new Promise((resolve, reject) => {
    const reader = new FileReader();
    reader.onload = () => resolve(String(reader.result).split(",")[1] || "");
    reader.onerror = () => reject(reader.error);
    reader.readAsDataURL(blob);
  });
}

port.onMessage.addListener(async (message) => {
  if (message.cmd !== "fetch-binary") return;
  const reply = {requestId: message.requestId, ok: false};
  try {
    const response = await fetch(message.url);
    const blob = await response.blob();
    reply.contentType = blob.type || response.headers.get("Content-Type") || "";
    reply.disposition = response.headers.get("Content-Disposition") || "";
    reply.base64 = await toBase64(blob);
    reply.ok = response.ok;
  } catch (error) {
    reply.error = String(error);
  }
  port.postMessage(reply);
});
