#!/usr/bin/env python3
"""Stand-in for the app's backend services (the app-center API under /array/appCenter, the traffic
settings API under /array/polaris, the tracker under /tracker/1.0) and for the file hosts they name
(APK downloads, the web offline package). One small HTTP server on this machine; every answer is
computed from the request. Start: python3 stubs/backend/server.py [port]  (default 8765), then run
the app with -Dapphub.backend.url=http://127.0.0.1:<port>.
Delivery specs are signed with stubs/backend/signing_key.pem, the stand-in's own key; the app verifies
them with the certificate in its assets (src/main/assets/prod_publickey.cert holds that key's public half)."""
import hashlib, io, json, os, subprocess, sys, time, uuid, zipfile, base64
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
KEY = os.path.join(HERE, 'signing_key.pem')
APP = '/array/appCenter/1.0'
EVENTS = []  # tracker events received, newest last


def package_of(token):
    """Download tokens name their app: 'pkg' or 'pkg:versionCode'."""
    pkg, _, ver = token.partition(':')
    return pkg, int(ver) if ver.isdigit() else 1


def apk_bytes(pkg, version):
    """A small zip standing in for the APK of pkg at version."""
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, 'w') as z:
        z.writestr(zipfile.ZipInfo('AndroidManifest.txt', (2020, 1, 1, 0, 0, 0)), 'package=%s\nversionCode=%d\n' % (pkg, version))
    return buf.getvalue()


def sign(text):
    out = subprocess.run(['openssl', 'dgst', '-sha256', '-sign', KEY], input=text.encode(), check=True,
                         capture_output=True).stdout
    return base64.b64encode(out).decode()


def app_info(pkg, version, token):
    return {'package_name': pkg, 'title': pkg.split('.')[-1].title(), 'subtitle': 'App ' + pkg,
            'icon_url': None, 'average_user_rating': 4.5, 'download_count': 1000, 'version_name': '%d.0' % version,
            'version_code': version, 'images': [], 'download_size': len(apk_bytes(pkg, version)),
            'developer': {'id': pkg, 'name': pkg.split('.')[1] if '.' in pkg else pkg, 'email': 'dev@' + pkg},
            'description': 'Description of ' + pkg, 'offer_iap': False}


def attribution(base, pkg, token):
    return {'impression_url': base + '/attribution/impression?pkg=' + pkg,
            'click_url': base + '/attribution/click?pkg=' + pkg,
            'install_url': base + '/attribution/install?pkg=' + pkg,
            'activate_url': base + '/attribution/activate?pkg=' + pkg}


def recommend_app(base, pkg, version, token):
    return {'id': pkg, 'app_info': app_info(pkg, version, token), 'attribution': attribution(base, pkg, token),
            'download_token': token, 'request_id': str(uuid.uuid4()), 'is_installed': False, 'is_opened': False,
            'extra': [{'key': 'token', 'value': token}]}


def delivery(base, token, is_update):
    pkg, version = package_of(token)
    if is_update:
        version += 1
    data = apk_bytes(pkg, version)
    digest = hashlib.sha256(data).hexdigest()
    hash_info = '%s|%s|%d|%s|SHA256|%d' % (uuid.uuid4().hex, pkg, version, digest, int(time.time() * 1000))
    name = '%s_%d.apk' % (pkg, version)
    base_apk = {'file_name': name, 'file_path': name, 'hash_info': hash_info, 'hash_info_signature': sign(hash_info),
                'signature_type': 'SHA256withRSA', 'file_size': len(data)}
    return {'package_name': pkg, 'title': pkg.split('.')[-1].title(), 'version_code': version,
            'version_name': '%d.0' % version, 'size_bytes': len(data),
            'delivery_url': '%s/apk/%s/%d/%s' % (base, pkg, version, name), 'delivery_type': 'Apk',
            'delivery_manifest': {'base_apk': base_apk, 'config_apks': [], 'expansions': []},
            'source': 'backend', 'silent': False, 'allowed_over_mobile_data': True, 'allowed_over_roaming': False,
            'allowed_over_metered': True, 'notification_ui_version': 1, 'details_ui_version': 1,
            'subtitle': 'App ' + pkg, 'icon_url': None, 'hash_type': 'SHA256', 'hash_value': digest,
            'launchable_activity': pkg + '.MainActivity'}


def config(base, req):
    return {'poll_interval': 3600, 'check_app_updates_batch_size': 20, 'server_timestamp': int(time.time() * 1000),
            'client_info': {'package_name': req.get('client_package_name'), 'version_code': req.get('client_version_code'),
                            'version_name': req.get('client_version_name')},
            'feature_control': [{'name': n, 'enable': n in ('directDownload', 'selfUpdate'), 'max_frequency': 0,
                                 'repeat_type': 'none', 'time_period': 0}
                                for n in ('oobe', 'directDownload', 'silentPreload', 'silentInstall', 'selfUpdate')],
            'self_update_settings': {'enable': True, 'batch_size': 1, 'trigger_time_range': {'offset_start': 0, 'offset_end': 3600}},
            'third_party_app_update_settings': {'enable': True, 'batch_size': 20,
                                                'trigger_time_range': {'offset_start': 0, 'offset_end': 3600}},
            'web_template_use_local_settings': {'update_enable': True, 'update_interval': 86400,
                                                'resource_url': base + '/offline/package.json'},
            'attribution_settings': {'appsflyer_system_properties_path': '/data/local/tmp/appsflyer',
                                     'adjust_system_properties_path': '/data/local/tmp/adjust'},
            'web_template': {'direct_download': 'https://web.example/direct-download'},
            'tracker': {'app_events_endpoint': base + '/tracker/1.0/app-events', 'events_endpoint': base + '/tracker/1.0/events'},
            'extra': {'request_id': str(req.get('request_id')), 'locale': str(req.get('locale'))}}


class Handler(BaseHTTPRequestHandler):
    def base(self):
        return 'http://' + self.headers.get('Host', '127.0.0.1:%d' % self.server.server_port)

    def reply(self, obj, code=200, ctype='application/json'):
        body = obj if isinstance(obj, bytes) else json.dumps(obj).encode()
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        parts = url.path.strip('/').split('/')
        if url.path == APP + '/candidate-partners':
            cpn = q.get('cpn', '')
            return self.reply({'partners': [{'name': n, 'title': n.title()} for n in (cpn, cpn + '_test') if n]})
        if parts[0] == 'apk' and len(parts) >= 3:
            data = apk_bytes(parts[1], int(parts[2]))
            start = int(self.headers.get('Range', 'bytes=0-')[6:].split('-')[0] or 0)
            self.send_response(206 if start else 200)
            self.send_header('Content-Length', str(len(data) - start))
            self.end_headers()
            return self.wfile.write(data[start:])
        if url.path == '/offline/package.json':
            build = time.strftime('%Y%m%d')
            return self.reply({'buildId': build, 'url': self.base() + '/offline/web-%s.zip' % build})
        if parts[0] == 'offline' and url.path.endswith('.zip'):
            buf = io.BytesIO()
            with zipfile.ZipFile(buf, 'w') as z:
                z.writestr('index.html', '<html><body>web package %s</body></html>' % parts[-1])
            return self.reply(buf.getvalue(), ctype='application/zip')
        if url.path == '/tracker/1.0/events':
            return self.reply(EVENTS[-50:])
        self.reply({'error': 'not found', 'path': url.path}, 404)

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get('Content-Length', 0)))
        try:
            req = json.loads(raw or b'{}')
        except ValueError:
            req = {}
        path, base = urlparse(self.path).path, self.base()
        if path.startswith('/tracker/1.0/') or path.startswith('/attribution/'):
            EVENTS.append({'path': path, 'body': req})
            return self.reply({'received': len(req) if isinstance(req, list) else 1})
        if path == APP + '/appConfig':
            return self.reply(config(base, req))
        if path == APP + '/init':
            return self.reply({'earid': str(uuid.uuid4())})
        if path == '/array/appCenter/2.0/app':
            token = req.get('ad_token') or ''
            pkg, version = package_of(token)
            return self.reply({'app': recommend_app(base, pkg, version, token)})
        if path == APP + '/deliverySpec':
            return self.reply({'deliveries': [delivery(base, t, req.get('is_update')) for t in req.get('download_tokens', [])]})
        if path == APP + '/checkAppUpdates':
            return self.reply({'packages': [{'package_name': p['package_name'], 'new_version_name': '%d.0' % (int(p.get('current_version_code') or 0) + 1),
                                             'new_version_code': int(p.get('current_version_code') or 0) + 1,
                                             'download_token': '%s:%d' % (p['package_name'], int(p.get('current_version_code') or 0)),
                                             'app_id': p['package_name']} for p in req.get('packages', [])]})
        if path == APP + '/recommendation':
            source = req.get('source') or 'Default'
            pkgs = ['com.example.%s.app%d' % (source.lower(), i) for i in range(1, 4)]
            return self.reply({'apps': [recommend_app(base, p, 1, p + ':1') for p in pkgs]})
        if path == APP + '/app/category':
            return self.reply({'packages': [{'package_name': p, 'category': 'GAME' if 'game' in p else 'TOOLS',
                                             'is_game': 'game' in p} for p in req.get('packages', [])]})
        if path == '/array/appCenter/attribution/1.0/check/confirmed-installs':
            return self.reply({'results': [{'event_id': e, 'status': 'CONFIRMED'} for e in req.get('event_ids', [])]})
        if path == APP + '/notificationAds':
            return self.reply({'ads': []})
        if path in (APP + '/gdpr/requestAccess', APP + '/gdpr/requestDeletion', APP + '/device/gaid'):
            return self.reply({})
        if path == '/array/polaris/v1/settings':
            info = req.get('appInfo') or {}
            return self.reply({'settings': [
                {'name': 'partner', 'value': str(req.get('partner')), 'expAnnotation': {'expId': 0, 'version': 1, 'vid': 0,
                                                                                      'extra': '', 'invisibleAnnotations': []}},
                {'name': 'country', 'value': str((req.get('deviceInfo') or {}).get('countryCode')), 'expAnnotation': None},
                {'name': 'appVersion', 'value': str(info.get('appVersionName')), 'expAnnotation': None}]})
        self.reply({'error': 'not found', 'path': path}, 404)

    def log_message(self, fmt, *args):
        sys.stderr.write('backend: ' + fmt % args + '\n')


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print('backend stand-in on http://127.0.0.1:%d' % port, flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
